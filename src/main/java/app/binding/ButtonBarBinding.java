package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two buttons under one linear root. Which one is first depends only on constructor argument
 * order.
 */
public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    public ButtonBarBinding(@NonNull LinearLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Returns the linear layout passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
