/*
 * Holds a ProgressBar, a ScrollView, a TextView and a WebView under a FrameLayout root. inflate
 * builds fragment_about_us and passes the root to bind, which finds the four children by id in
 * turn and throws naming the first one missing. The ScrollView is exposed under two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  /** The scroll view, under the name the about pages give it. */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Takes one ScrollView and stores it in both scroll and scrollView, so the two fields are the
   * same object.
   */
  public WebPageBinding2(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scroll, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.scrollView = scroll;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id follows each lookup; if only webView is missing, the first three lookups succeed and
      // the message names R.id.webView.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new WebPageBinding2((FrameLayout) rootView, progressBar, scroll, titleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the new root; when attachToParent is true it is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
