/*
 * Binds activity_thank_you_page: a CoordinatorLayout root with two buttons, an avatar, two images
 * and ten TextViews. inflate inflates the layout without a parent, then looks up each required id
 * in a fixed order. It stops at the first one not found and throws with that id's resource name.
 * Only when every lookup succeeds is the root cast and the fifteen views stored. There is no bind
 * method or overload that takes a parent, so apart from inflate, an instance can only come from
 * the public constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rennerel.metrodealandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ThankYouPageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton myOrdersButton;

    @NonNull
    public final MaterialButton trackButton;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView fullNameText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView offText;

    @NonNull
    public final TextView prevPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView thankYouText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalDiscountText;

    @NonNull
    public final TextView totalPriceText;

    /**
     * Stores each argument in the field of the same name without checking it; inflate is the path
     * that confirms the views exist.
     */
    public ThankYouPageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton myOrdersButton, @NonNull MaterialButton trackButton,
            @NonNull CircleImageView avatarImage, @NonNull ImageView backImage,
            @NonNull ImageView productImage, @NonNull TextView fullNameText,
            @NonNull TextView messageText, @NonNull TextView offText,
            @NonNull TextView prevPriceText, @NonNull TextView priceText,
            @NonNull TextView quantityText, @NonNull TextView thankYouText,
            @NonNull TextView titleText, @NonNull TextView totalDiscountText,
            @NonNull TextView totalPriceText) {
        this.rootView = rootView;
        this.myOrdersButton = myOrdersButton;
        this.trackButton = trackButton;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.productImage = productImage;
        this.fullNameText = fullNameText;
        this.messageText = messageText;
        this.offText = offText;
        this.prevPriceText = prevPriceText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.thankYouText = thankYouText;
        this.titleText = titleText;
        this.totalDiscountText = totalDiscountText;
        this.totalPriceText = totalPriceText;
    }

    /**
     * Returns the same object as getRoot, but typed as CoordinatorLayout, so callers can use
     * CoordinatorLayout methods without a cast.
     */
    @NonNull
    public final CoordinatorLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the root and attaches
        // nothing, so whoever adds getRoot() to a hierarchy supplies the params.
        View rootView = inflater.inflate(R.layout.activity_thank_you_page, null, false);
        // On a missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            id = R.id.btnMyOrders;
            // findChildViewById searches below rootView. The explicit cast means a view of another
            // class under this id throws ClassCastException instead of being reported as missing.
            MaterialButton myOrdersButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (myOrdersButton == null) {
                break missingId;
            }

            id = R.id.btnTrack;
            MaterialButton trackButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (trackButton == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            // CircleImageView comes from an outside library; the layout must use that exact class
            // for this id or the cast fails.
            CircleImageView avatarImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView backImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.imgImage;
            // productImage is found under the imgImage id. Field names here differ from the ids
            // they are found by, so search by id when editing the layout.
            ImageView productImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvFullName;
            // Each lookup from here on is a TextView. A miss still ends the block at once: if
            // tvTitle were absent, the message would name tvTitle and not any view checked after
            // it.
            TextView fullNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fullNameText == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvOff;
            TextView offText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (offText == null) {
                break missingId;
            }

            id = R.id.tvPrevPrice;
            TextView prevPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prevPriceText == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView quantityText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.tvThankyou;
            TextView thankYouText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thankYouText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvTotalDiscount;
            TextView totalDiscountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountText == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView totalPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds; the CoordinatorLayout cast of the inflated
            // root is the final check.
            return new ThankYouPageBinding((CoordinatorLayout) rootView, myOrdersButton,
                    trackButton, avatarImage, backImage, productImage, fullNameText, messageText,
                    offText, prevPriceText, priceText, quantityText, thankYouText, titleText,
                    totalDiscountText, totalPriceText);
        }
        // Reached only through a break. getResourceName resolves the failing id to its full
        // package:type/entry name, and throws NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
