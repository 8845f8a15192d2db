/*
 * Binds the totals block shown during order tracking, item_tracking_cart_total, with a
 * LinearLayout root. It has the same six views and lookup order as the payment-summary totals:
 * total price, delivery fee, deduction row and text, savings row and text. bind stops at the first
 * id it cannot find and throws a NullPointerException naming it, so any binding returned has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The total row of order tracking (item_tracking_cart_total): total, delivery fee, deduction and savings rows.
 */
public final class ItemTrackingCartTotalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvDeliveryFee;

  /**
   * Typed as LinearLayout; a view of another class under R.id.clDeductionAmt fails bind with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LinearLayout clDeductionAmt;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final LinearLayout clTotalSavings;

  @NonNull
  public final TextView tvTotalSavings;

  /**
   * Of the seven parameters, four are TextView. Their order must match bind's constructor call,
   * since a swap would compile yet point fields at the wrong views.
   */
  public ItemTrackingCartTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotalPrice, @NonNull TextView tvDeliveryFee, @NonNull LinearLayout clDeductionAmt, @NonNull TextView tvDeduction, @NonNull LinearLayout clTotalSavings, @NonNull TextView tvTotalSavings) {
    this.rootView = rootView;
    this.tvTotalPrice = tvTotalPrice;
    this.tvDeliveryFee = tvDeliveryFee;
    this.clDeductionAmt = clDeductionAmt;
    this.tvDeduction = tvDeduction;
    this.clTotalSavings = clTotalSavings;
    this.tvTotalSavings = tvTotalSavings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingCartTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }
      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }
      id = R.id.clDeductionAmt;
      LinearLayout clDeductionAmt = ViewBindings.findChildViewById(rootView, id);
      if (clDeductionAmt == null) {
        break missingId;
      }
      id = R.id.tvDeduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }
      // Looked up only after tvDeduction succeeds, so the savings row is never examined when any
      // deduction view is absent.
      id = R.id.clTotalSavings;
      LinearLayout clTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (clTotalSavings == null) {
        break missingId;
      }
      id = R.id.tvTotalSavings;
      TextView tvTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavings == null) {
        break missingId;
      }
      return new ItemTrackingCartTotalBinding((LinearLayout) rootView, tvTotalPrice, tvDeliveryFee, clDeductionAmt, tvDeduction, clTotalSavings, tvTotalSavings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTrackingCartTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingCartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflate time; attaching happens in
    // the next step and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tracking_cart_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
