package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a FrameLayout that stacks a button, an icon and a progress bar.
 */
public final class ProgressButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The references are stored without checks; the NonNull annotations are the only stated
     * requirement on the arguments.
     */
    public ProgressButtonBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull AppCompatImageView iconImage,
            @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
