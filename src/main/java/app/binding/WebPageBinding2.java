package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a framed page with a progress bar, scroll view, title and web view; every
 * field is final and set only once, in the constructor.
 */
public final class WebPageBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  public WebPageBinding2(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scroll, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
