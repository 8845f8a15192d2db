/*
 * Binds a deal list item: a frame root holding an image container, four image views and six text
 * views. Three inflate overloads funnel into the two-argument one, which inflates
 * R.layout.item_deal and checks eleven child ids with nested null tests; bind runs the same eleven
 * checks on a tree the caller already has. Both throw a NullPointerException naming the first id
 * not found, checked in the order container, delivery, image, new-deal badge, takeout, then
 * brought, off, previous price, price, subtitle and title.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.rennerel.metrodealandroid.R;

import androidx.viewbinding.ViewBinding;

public final class DealItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * Found under R.id.flImageContainer; field names differ from layout ids throughout, for
     * example deliveryIcon comes from R.id.imgDelivery and subtitleText from R.id.tvSubTitle.
     */
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final ImageView deliveryIcon;
    @NonNull
    public final ImageView image;
    /**
     * Unlike the other image fields this one is typed AppCompatImageView, so both lookup paths
     * throw ClassCastException if the view at R.id.imgNewDeal is not of that class.
     */
    @NonNull
    public final AppCompatImageView newDealBadge;
    @NonNull
    public final ImageView takeoutIcon;
    @NonNull
    public final TextView broughtText;
    /**
     * Looked up under R.id.tvOff.
     */
    @NonNull
    public final TextView offText;
    /**
     * Looked up under R.id.tvPrevPrice; priceText below comes from R.id.tvPrice.
     */
    @NonNull
    public final TextView prevPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Does no checks and copies the arguments straight into the fields; six parameters share the
     * TextView type and three the ImageView type, so a swapped pair still compiles and only shows
     * up on screen.
     */
    public DealItemBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout imageContainer,
            @NonNull ImageView deliveryIcon,
            @NonNull ImageView image,
            @NonNull AppCompatImageView newDealBadge,
            @NonNull ImageView takeoutIcon,
            @NonNull TextView broughtText,
            @NonNull TextView offText,
            @NonNull TextView prevPriceText,
            @NonNull TextView priceText,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.root = root;
        this.imageContainer = imageContainer;
        this.deliveryIcon = deliveryIcon;
        this.image = image;
        this.newDealBadge = newDealBadge;
        this.takeoutIcon = takeoutIcon;
        this.broughtText = broughtText;
        this.offText = offText;
        this.prevPriceText = prevPriceText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DealItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the item gets no container layout params and is not added
        // anywhere.
        return inflate(inflater, null);
    }

    /** attachToParent adds the inflated view to parent, as the framework's bindings do. */
    @NonNull
    public static DealItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Builds and checks the binding first, then adds its root; because of the parent != null
        // test, attachToParent true with a null parent skips the add instead of failing.
        DealItemBinding binding = inflate(inflater, parent);
        if (attachToParent && parent != null) parent.addView(binding.getRoot());
        return binding;
    }

    @NonNull
    public static DealItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false means parent only lends layout params; this overload never adds the
        // view.
        View root = inflater.inflate(R.layout.item_deal, parent, false);
        // viewId is set before each lookup; if flImageContainer through tvPrice are all found but
        // tvSubTitle is not, viewId is R.id.tvSubTitle and the message names that id.
        int viewId = R.id.flImageContainer;
        FrameLayout flImageContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                R.id.flImageContainer);
        if (flImageContainer != null) {
            viewId = R.id.imgDelivery;
            ImageView imgDelivery = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                    R.id.imgDelivery);
            if (imgDelivery != null) {
                viewId = R.id.imgImage;
                ImageView imgImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                        R.id.imgImage);
                if (imgImage != null) {
                    viewId = R.id.imgNewDeal;
                    AppCompatImageView imgNewDeal = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                            R.id.imgNewDeal);
                    if (imgNewDeal != null) {
                        viewId = R.id.imgTakeout;
                        ImageView imgTakeout = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                R.id.imgTakeout);
                        if (imgTakeout != null) {
                            viewId = R.id.tvBrought;
                            TextView tvBrought = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                    R.id.tvBrought);
                            if (tvBrought != null) {
                                viewId = R.id.tvOff;
                                TextView tvOff = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                        R.id.tvOff);
                                if (tvOff != null) {
                                    viewId = R.id.tvPrevPrice;
                                    TextView tvPrevPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                            R.id.tvPrevPrice);
                                    if (tvPrevPrice != null) {
                                        viewId = R.id.tvPrice;
                                        TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                R.id.tvPrice);
                                        if (tvPrice != null) {
                                            viewId = R.id.tvSubTitle;
                                            TextView tvSubTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                    R.id.tvSubTitle);
                                            if (tvSubTitle != null) {
                                                viewId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                        R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // Reached only after all eleven lookups succeed; the
                                                    // cast throws ClassCastException if the layout's
                                                    // root is not a FrameLayout.
                                                    return new DealItemBinding((FrameLayout) root, flImageContainer,
                                                            imgDelivery, imgImage, imgNewDeal, imgTakeout, tvBrought,
                                                            tvOff, tvPrevPrice, tvPrice, tvSubTitle, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null test leaves its block and falls through to here, so no partially
        // filled binding is ever returned.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static DealItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks the ids in the same order as the two-argument inflate, so for a given layout both
    // paths report the same missing id.
    missingId: {
      id = R.id.flImageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }
      id = R.id.imgDelivery;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }
      id = R.id.imgImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.imgNewDeal;
      AppCompatImageView newDealBadge = ViewBindings.findChildViewById(rootView, id);
      if (newDealBadge == null) {
        break missingId;
      }
      id = R.id.imgTakeout;
      ImageView takeoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeoutIcon == null) {
        break missingId;
      }
      id = R.id.tvBrought;
      TextView broughtText = ViewBindings.findChildViewById(rootView, id);
      if (broughtText == null) {
        break missingId;
      }
      id = R.id.tvOff;
      TextView offText = ViewBindings.findChildViewById(rootView, id);
      if (offText == null) {
        break missingId;
      }
      id = R.id.tvPrevPrice;
      TextView prevPriceText = ViewBindings.findChildViewById(rootView, id);
      if (prevPriceText == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.tvSubTitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast requires the caller's tree to have a FrameLayout at its root.
      return new DealItemBinding((FrameLayout) rootView, imageContainer, deliveryIcon, image, newDealBadge, takeoutIcon, broughtText, offText, prevPriceText, priceText, subtitleText, titleText);
    }
    // id still holds the last assigned value, which is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
