package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same field set as the other action row bindings; being a separate type, it is not
 * interchangeable with them.
 */
public final class ActionRowThirdBinding implements ViewBinding {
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
     * Stores each argument as given; buttonRow and the root are both LinearLayouts, so keep them
     * in the right positions.
     */
    public ActionRowThirdBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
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
