package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a web page screen with a CoordinatorLayout root, a nested back-bar binding, a ProgressBar
 * and a WebView. inflate builds the tree from its layout resource and passes it to bind. bind
 * resolves the bar and wraps it, then finds the other two views, throwing a NullPointerException
 * that names the first absent ID.
 */
public final class WebPageBinding3 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Child binding for the included bar; its inner views are resolved by BackBarBinding.bind.
   */
  @NonNull
  public final BackBarBinding barLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public WebPageBinding3(@NonNull CoordinatorLayout rootView,
      @NonNull BackBarBinding barLayout, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Order is bar, progress, web view. If the bar is missing, nothing else is checked and the error
   * names the bar's ID.
   */
  @NonNull
  public static WebPageBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barLayout;
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      // Built as soon as the bar is found, so any exception from BackBarBinding.bind escapes
      // before the progress bar is looked up.
      BackBarBinding barLayoutBinding = BackBarBinding.bind(barLayout);
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // rootView must be a CoordinatorLayout for this cast to succeed.
      return new WebPageBinding3((CoordinatorLayout) rootView, barLayoutBinding, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_dalnerix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
