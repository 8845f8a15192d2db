/*
 * Gives an order row typed access to fourteen child views, two of them LinearLayout containers,
 * through final fields. An inflate overload builds the row from item_voucher_top and passes it to
 * bind, and a caller holding an already inflated row can call bind directly. bind resolves every
 * view before it constructs the binding, so any existing binding has all fourteen references set.
 * Nothing else is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_voucher_top: an order row of my vouchers (deal, supplier, total, payment status, track-delivery link).
 */
public final class ItemVoucherTopBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout is taken from the view passed to bind by a cast rather than by a
   * lookup. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed as LinearLayout, so the layout must put this id on a LinearLayout or a
   * subclass. Another widget type would fail the generic lookup's assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llHeaderTop;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final ImageView imgUsedIcon;

  @NonNull
  public final TextView tvUsedCount;

  @NonNull
  public final LinearLayout llTrackDelivery;

  public ItemVoucherTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeaderTop, @NonNull ImageView imgImage, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTotal, @NonNull TextView tvPrice, @NonNull TextView tvOff, @NonNull TextView tvDate, @NonNull ImageView imgStatus, @NonNull TextView tvPaymentStatus, @NonNull ImageView imgToggle, @NonNull ImageView imgUsedIcon, @NonNull TextView tvUsedCount, @NonNull LinearLayout llTrackDelivery) {
    this.rootView = rootView;
    this.llHeaderTop = llHeaderTop;
    this.imgImage = imgImage;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTotal = tvTotal;
    this.tvPrice = tvPrice;
    this.tvOff = tvOff;
    this.tvDate = tvDate;
    this.imgStatus = imgStatus;
    this.tvPaymentStatus = tvPaymentStatus;
    this.imgToggle = imgToggle;
    this.imgUsedIcon = imgUsedIcon;
    this.tvUsedCount = tvUsedCount;
    this.llTrackDelivery = llTrackDelivery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Resolves the fourteen children in field order and stops at the first null. Because id is
   * assigned just before each lookup, a missing tvDate, for example, leaves id equal to
   * R.id.tvDate, and the exception message carries that id's resource name. Views after the
   * missing one are never looked up.
   */
  @NonNull
  public static ItemVoucherTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llHeaderTop;
      LinearLayout llHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTop == null) {
        break missingId;
      }
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }
      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }
      id = R.id.imgToggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }
      id = R.id.imgUsedIcon;
      ImageView imgUsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUsedIcon == null) {
        break missingId;
      }
      id = R.id.tvUsedCount;
      TextView tvUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCount == null) {
        break missingId;
      }
      id = R.id.llTrackDelivery;
      LinearLayout llTrackDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llTrackDelivery == null) {
        break missingId;
      }
      // The root is cast, not searched, so bind must receive the layout's root itself. A root that
      // is not a LinearLayout throws ClassCastException here, after all fourteen lookups have
      // succeeded.
      return new ItemVoucherTopBinding((LinearLayout) rootView, llHeaderTop, imgImage, tvTitle, tvSubTitle, tvTotal, tvPrice, tvOff, tvDate, imgStatus, tvPaymentStatus, imgToggle, imgUsedIcon, tvUsedCount, llTrackDelivery);
    }
    // getResourceName receives only ids taken from the R.id constants assigned above, never a
    // computed value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVoucherTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching still gives the root the parent's layout params.
   * Attachment happens through addView, and passing true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ItemVoucherTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
