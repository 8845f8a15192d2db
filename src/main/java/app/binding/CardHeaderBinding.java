/*
 * Holds references to a ConstraintLayout root, a CardView, an icon image and a label text, handed
 * in through the constructor; getRoot returns the ConstraintLayout, and the class has no lookup or
 * inflate step of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    public CardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView iconImage, @NonNull TextView labelText) {
        this.root = rootView;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
