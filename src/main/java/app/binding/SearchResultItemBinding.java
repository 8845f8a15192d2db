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
import com.rennerel.metrodealandroid.R.ViewIdentifiers;

import androidx.activity.p;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for one search result row, inflated once per list item.
 */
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

  /**
   * parent supplies layout params while attachToRoot is false, so the caller (such as a list
   * adapter) decides when to attach the row.
   */
  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_search_algolia, parent, false);
    // id tracks the lookup in progress so a null result reports the missing view by its resource
    // name.
    int id = ViewIdentifiers.flImageContainer;
    // The image container is checked for presence only and is not kept in the binding, so it is
    // still required in the layout.
    LinearLayout imgContainer = (LinearLayout) p.b(root, ViewIdentifiers.flImageContainer);
    if (imgContainer != null) {
      id = ViewIdentifiers.imgDelivery;
      ImageView imgDelivery = (ImageView) p.b(root, ViewIdentifiers.imgDelivery);
      if (imgDelivery != null) {
        id = ViewIdentifiers.imgImage;
        ImageView imgImage = (ImageView) p.b(root, ViewIdentifiers.imgImage);
        if (imgImage != null) {
          id = ViewIdentifiers.imgTakeout;
          ImageView imgTakeout = (ImageView) p.b(root, ViewIdentifiers.imgTakeout);
          if (imgTakeout != null) {
            id = ViewIdentifiers.tvBrought;
            TextView tvBrought = (TextView) p.b(root, ViewIdentifiers.tvBrought);
            if (tvBrought != null) {
              id = ViewIdentifiers.tvKm;
              // The distance field is typed AppCompatTextView; the layout must declare that class
              // or a subclass, or the cast throws.
              AppCompatTextView tvKm = (AppCompatTextView) p.b(root, ViewIdentifiers.tvKm);
              if (tvKm != null) {
                id = ViewIdentifiers.tvOff;
                TextView tvOff = (TextView) p.b(root, ViewIdentifiers.tvOff);
                if (tvOff != null) {
                  id = ViewIdentifiers.tvPrevPrice;
                  TextView tvPrevPrice = (TextView) p.b(root, ViewIdentifiers.tvPrevPrice);
                  if (tvPrevPrice != null) {
                    id = ViewIdentifiers.tvPrice;
                    TextView tvPrice = (TextView) p.b(root, ViewIdentifiers.tvPrice);
                    if (tvPrice != null) {
                      id = ViewIdentifiers.tvSubTitle;
                      TextView tvSubTitle = (TextView) p.b(root, ViewIdentifiers.tvSubTitle);
                      if (tvSubTitle != null) {
                        id = ViewIdentifiers.tvTitle;
                        TextView tvTitle = (TextView) p.b(root, ViewIdentifiers.tvTitle);
                        if (tvTitle != null) {
                            // Eleven views must all be present before the binding is built; the
                            // root cast assumes a linear layout root.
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
    // Reached only when some lookup returned null; getResourceName turns the numeric id into a
    // readable resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
