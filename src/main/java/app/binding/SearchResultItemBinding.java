/*
 * Binds a search result row with a LinearLayout root, three ImageViews and seven text views, one
 * of them an AppCompatTextView. inflate and bind use different ID names: inflate looks up eleven
 * IDs, including an image container it checks but does not keep, while bind looks up ten other
 * names. A tree that satisfies one path need not satisfy the other. Each path throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.rennerel.metrodealandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView takeoutIcon;

  @NonNull
  public final TextView broughtText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final TextView offText;

  @NonNull
  public final TextView prevPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The ten child arguments follow the field order. Nine of them are TextView or ImageView, so
   * passing same-typed arguments in a different order still compiles but binds fields to the wrong
   * views.
   */
  public SearchResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryIcon, @NonNull ImageView imageView,
      @NonNull ImageView takeoutIcon, @NonNull TextView broughtText,
      @NonNull AppCompatTextView distanceText, @NonNull TextView offText,
      @NonNull TextView prevPriceText, @NonNull TextView priceText,
      @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deliveryIcon = deliveryIcon;
    this.imageView = imageView;
    this.takeoutIcon = takeoutIcon;
    this.broughtText = broughtText;
    this.distanceText = distanceText;
    this.offText = offText;
    this.prevPriceText = prevPriceText;
    this.priceText = priceText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The three-argument form list adapters call; the row is never attached here. */
  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is accepted only to match the usual three-argument signature and has no
    // effect.
    return inflate(inflater, parent);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // parent may be null here; it only supplies layout params and never receives the row.
    View root = inflater.inflate(R.layout.item_search_algolia, parent, false);
    int id = R.id.flImageContainer;
    // The image container is required but is not passed to the constructor, so a tree without it
    // fails even though no field would hold it.
    LinearLayout imgContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.flImageContainer);
    if (imgContainer != null) {
      id = R.id.imgDelivery;
      ImageView imgDelivery = (ImageView) ViewBindings.findChildViewById(root, R.id.imgDelivery);
      if (imgDelivery != null) {
        id = R.id.imgImage;
        // The value found under imgImage becomes the imageView field, and later tvKm becomes
        // distanceText; the constructor arguments, not these names, decide the field mapping.
        ImageView imgImage = (ImageView) ViewBindings.findChildViewById(root, R.id.imgImage);
        if (imgImage != null) {
          id = R.id.imgTakeout;
          ImageView imgTakeout = (ImageView) ViewBindings.findChildViewById(root, R.id.imgTakeout);
          if (imgTakeout != null) {
            id = R.id.tvBrought;
            TextView tvBrought = (TextView) ViewBindings.findChildViewById(root, R.id.tvBrought);
            if (tvBrought != null) {
              id = R.id.tvKm;
              AppCompatTextView tvKm = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvKm);
              if (tvKm != null) {
                id = R.id.tvOff;
                TextView tvOff = (TextView) ViewBindings.findChildViewById(root, R.id.tvOff);
                if (tvOff != null) {
                  id = R.id.tvPrevPrice;
                  TextView tvPrevPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrevPrice);
                  if (tvPrevPrice != null) {
                    id = R.id.tvPrice;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrice);
                    if (tvPrice != null) {
                      id = R.id.tvSubTitle;
                      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvSubTitle);
                      if (tvSubTitle != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                        if (tvTitle != null) {
                            // Argument order here is delivery, image, takeout, brought, km, off,
                            // previous price, price, subtitle, title, matching the constructor's
                            // parameter order.
                            return new SearchResultItemBinding((LinearLayout) root, imgDelivery, imgImage, imgTakeout, tvBrought, tvKm, tvOff, tvPrevPrice, tvPrice, tvSubTitle, tvTitle);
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
    // For example, if tvPrice is absent, the nine earlier lookups succeed, id is left at
    // R.id.tvPrice, and those nine views are discarded.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Looks up deliveryIcon through titleText in constructor order and stops at the first miss. It
   * does not check the image container that inflate requires.
   */
  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.takeoutIcon;
      ImageView takeoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeoutIcon == null) {
        break missingId;
      }
      id = R.id.broughtText;
      TextView broughtText = ViewBindings.findChildViewById(rootView, id);
      if (broughtText == null) {
        break missingId;
      }
      id = R.id.distanceText;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }
      id = R.id.offText;
      TextView offText = ViewBindings.findChildViewById(rootView, id);
      if (offText == null) {
        break missingId;
      }
      id = R.id.prevPriceText;
      TextView prevPriceText = ViewBindings.findChildViewById(rootView, id);
      if (prevPriceText == null) {
        break missingId;
      }
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // rootView must be a LinearLayout for this cast to succeed.
      return new SearchResultItemBinding((LinearLayout) rootView, deliveryIcon, imageView, takeoutIcon, broughtText, distanceText, offText, prevPriceText, priceText, subTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
