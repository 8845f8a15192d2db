package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Action row binding with the same fields as the other action row classes, but as a separate and
 * non-interchangeable type.
 */
public final class ActionRowFourthBinding implements ViewBinding {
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
     * Every argument is assigned as given; the root and buttonRow are both LinearLayouts, so keep
     * them in the right positions.
     */
    public ActionRowFourthBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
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
