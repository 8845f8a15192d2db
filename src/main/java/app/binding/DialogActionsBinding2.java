package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a FrameLayout root holding one MaterialButton and two TextViews.
 */
public final class DialogActionsBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * titleText and descriptionText share a type, so swapping their arguments compiles but shows
     * each text in the other view.
     */
    public DialogActionsBinding2(@NonNull FrameLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull TextView titleText,
            @NonNull TextView descriptionText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
