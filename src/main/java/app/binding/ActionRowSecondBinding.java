package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields and constructor shape as the other action row bindings with a LinearLayout root; the
 * classes are separate types and cannot be used in place of each other.
 */
public final class ActionRowSecondBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * Each view is stored as given; the NonNull annotations are the only stated requirement on the
     * arguments.
     */
    public ActionRowSecondBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
            @NonNull LinearLayout buttonRow, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull View divider) {
        this.container = rootView;
        this.actionButton = actionButton;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return container;
    }

}
