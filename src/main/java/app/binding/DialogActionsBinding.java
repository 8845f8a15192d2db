package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Bundles a frame root with two buttons and an image. All references are fixed at construction and
 * never reassigned.
 */
public final class DialogActionsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ImageView image;

    public DialogActionsBinding(@NonNull FrameLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull ImageView image) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.image = image;
    }

    /**
     * Returns the frame layout given to the constructor, which is the top of this view tree.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
