/*
 * Holds a LinearLayout root, a CardView, a product image and name and price texts, all passed to
 * the constructor and stored as given; getRoot returns the LinearLayout. There is no bind or
 * inflate here, so the caller must find each view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ProductCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    public ProductCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView productImage, @NonNull TextView nameText,
            @NonNull TextView priceText) {
        this.container = rootView;
        this.cardView = cardView;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return container;
    }

}
