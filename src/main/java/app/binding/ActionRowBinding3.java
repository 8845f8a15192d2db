package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one inflated layout so callers skip repeated lookups.
 * Every field is final and set once in the constructor.
 */
public final class ActionRowBinding3 implements ViewBinding {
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
     * All arguments are stored as given without checks; the NonNull annotations are the only
     * guard, so callers must pass views from the same hierarchy.
     */
    public ActionRowBinding3(@NonNull LinearLayout rootView, @NonNull Button actionButton,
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
