/*
 * Holds an AppBarLayout, a nested back-bar binding, a ProgressBar, a TextView and a WebView under
 * a CoordinatorLayout root, set once from the caller's arguments.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class WebAppBarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * toolbar is a binding, not a View: its root is toolbar.getRoot(), and its children are that
   * binding's fields.
   */
  @NonNull
  public final BackBarBinding toolbar;

  @NonNull
  public final ProgressBar progressBarQ;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  public WebAppBarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BackBarBinding toolbar, @NonNull ProgressBar progressBarQ,
      @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.progressBarQ = progressBarQ;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
