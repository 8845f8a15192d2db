/*
 * Holds a CoordinatorLayout root with an ImageView, a ProgressBar and a WebView, all passed in by
 * the caller. No views are looked up or checked here, and getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * Stores the root and its three children unchanged, in parameter order.
     */
    public WebPageBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
