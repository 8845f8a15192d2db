/*
 * Holds four TextViews inside a CardView root. bind takes an inflated tree, and inflate builds
 * item_options itself; both look up the same four ids in the same order and either return a
 * binding or throw, naming the first missing id. The fields are named differently from their ids:
 * offText comes from tvOff, prevPriceText from tvPrevPrice, priceText from tvPrice and titleText
 * from tvTitle.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

/** Реализация {@link androidx.viewbinding.ViewBinding} для макета {@code item_options}. */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView offText;

  @NonNull
  public final TextView prevPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public OptionItemBinding(@NonNull CardView rootView, @NonNull TextView offText,
      @NonNull TextView prevPriceText, @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.offText = offText;
    this.prevPriceText = prevPriceText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate repeats the lookup instead of calling bind, so a change to the required ids has to
    // be made in both methods to keep them alike.
    View rootView = inflater.inflate(R.layout.item_options, null, false);
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvOff;
      TextView tvOff = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvPrevPrice;
      TextView tvPrevPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrevPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order: off, previous price, price, title. The root must
      // be a CardView or the cast throws.
      return new OptionItemBinding((CardView) rootView, tvOff, tvPrevPrice, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With tvOff present and tvPrevPrice absent, the block exits with id equal to
      // R.id.tvPrevPrice, and that resource name goes into the exception.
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
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new OptionItemBinding((CardView) rootView, offText, prevPriceText, priceText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
