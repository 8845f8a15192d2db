package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout so callers reach each child through a final field. The
 * constructor takes the views as given and checks none of them against the null annotations.
 */
public final class WebContentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    public WebContentBinding(@NonNull CoordinatorLayout root,
            @NonNull ImageView image,
            @NonNull ProgressBar progress,
            @NonNull WebView webView) {
        this.root = root;
        this.image = image;
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * Returns the same coordinator layout passed in, so callers attach or remove this whole tree
     * through it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
