/*
 * Holds typed references to a footer whose root is a CoordinatorLayout: confirm, cancel, back and
 * next buttons and three FrameLayout slots. The constructor stores the views as given and getRoot
 * returns the root; nothing in this class finds or inflates views, so the caller must supply every
 * reference.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonFooterBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final FrameLayout leftSlot;

    @NonNull
    public final FrameLayout centerSlot;

    @NonNull
    public final FrameLayout rightSlot;

    public ButtonFooterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton confirmButton, @NonNull Button cancelButton,
            @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton,
            @NonNull FrameLayout leftSlot, @NonNull FrameLayout centerSlot,
            @NonNull FrameLayout rightSlot) {
        this.root = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.leftSlot = leftSlot;
        this.centerSlot = centerSlot;
        this.rightSlot = rightSlot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
