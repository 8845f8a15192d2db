/*
 * Holds a frame panel with a material button, an image, a progress bar, a nested toolbar binding
 * and a WebView, filled only through the constructor with no checks.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class WebPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    /**
     * A nested binding rather than a view, so its views are reached through it.
     */
    @NonNull
    public final BackBarBinding toolbar;
    @NonNull
    public final WebView webView;

    public WebPanelBinding(@NonNull FrameLayout container,
            @NonNull MaterialButton button,
            @NonNull ImageView image,
            @NonNull ProgressBar progress,
            @NonNull BackBarBinding toolbar,
            @NonNull WebView webView) {
        this.container = container;
        this.button = button;
        this.image = image;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return container;
    }
}
