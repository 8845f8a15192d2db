package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * A card root with two icons and two text views, each set once by the constructor.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The icon pair and the text pair share types, so swapping within either pair compiles but
     * misbinds.
     */
    public CardBinding(@NonNull CardView root,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the CardView root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
