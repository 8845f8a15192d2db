/*
 * Gives the single-deal checkout screen typed access to the 23 required views of
 * activity_check_out and its LinearLayout root. bind checks each ID in the constructor's parameter
 * order and builds the binding only when every view is found. The first absent view aborts the
 * lookups and raises a NullPointerException naming its resource. The inflate overloads inflate the
 * layout unattached, add it to the parent on request, and then bind the root. The binding only
 * holds views and sets no text, visibility or listeners.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the single-deal checkout screen (activity_check_out): deal summary, quantity, coupon and credits rows, totals and the place-order button.
 */
public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDeal;

  @NonNull
  public final TextView tvDealName;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvDealPrice;

  /**
   * The quantity steppers are declared as ImageView, so a Button under these IDs fails bind with
   * ClassCastException. An ImageButton, which is an ImageView, passes the check.
   */
  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final ImageView btnIncrease;

  /**
   * Entry and applied rows for the coupon are both required and both held here. findViewById
   * ignores visibility, so a row that is hidden still has to exist in the layout.
   */
  @NonNull
  public final LinearLayout couponEntryView;

  @NonNull
  public final EditText couponInput;

  @NonNull
  public final Button btnApplyCoupon;

  @NonNull
  public final LinearLayout couponAppliedView;

  @NonNull
  public final Button btnRemoveCoupon;

  /**
   * The credits rows follow the same pairing as the coupon rows, and bind requires all five of the
   * credits views.
   */
  @NonNull
  public final LinearLayout creditsEntryView;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final Button btnApplyCredits;

  @NonNull
  public final LinearLayout creditsAppliedView;

  @NonNull
  public final Button btnRemoveCredits;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The arguments are stored as given; bind is the only place where their existence is checked.
   */
  public ActivityCheckOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgDeal, @NonNull TextView tvDealName, @NonNull TextView tvDealTitle, @NonNull TextView tvDealPrice, @NonNull ImageView btnDecrease, @NonNull TextView tvQuantity, @NonNull ImageView btnIncrease, @NonNull LinearLayout couponEntryView, @NonNull EditText couponInput, @NonNull Button btnApplyCoupon, @NonNull LinearLayout couponAppliedView, @NonNull Button btnRemoveCoupon, @NonNull LinearLayout creditsEntryView, @NonNull TextView tvCredits, @NonNull Button btnApplyCredits, @NonNull LinearLayout creditsAppliedView, @NonNull Button btnRemoveCredits, @NonNull TextView tvSubtotal, @NonNull TextView tvShippingFee, @NonNull TextView tvTotal, @NonNull Button btnPlaceOrder, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDeal = imgDeal;
    this.tvDealName = tvDealName;
    this.tvDealTitle = tvDealTitle;
    this.tvDealPrice = tvDealPrice;
    this.btnDecrease = btnDecrease;
    this.tvQuantity = tvQuantity;
    this.btnIncrease = btnIncrease;
    this.couponEntryView = couponEntryView;
    this.couponInput = couponInput;
    this.btnApplyCoupon = btnApplyCoupon;
    this.couponAppliedView = couponAppliedView;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.creditsEntryView = creditsEntryView;
    this.tvCredits = tvCredits;
    this.btnApplyCredits = btnApplyCredits;
    this.creditsAppliedView = creditsAppliedView;
    this.btnRemoveCredits = btnRemoveCredits;
    this.tvSubtotal = tvSubtotal;
    this.tvShippingFee = tvShippingFee;
    this.tvTotal = tvTotal;
    this.btnPlaceOrder = btnPlaceOrder;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the return; id then
    // still holds the ID of that lookup.
    missingId: {
      // The first of 23 lookups. If imgBack is missing, none of the other 22 runs and the
      // exception names imgBack.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.imgDeal;
      ImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }
      id = R.id.tvDealName;
      TextView tvDealName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealName == null) {
        break missingId;
      }
      id = R.id.tvDealTitle;
      TextView tvDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTitle == null) {
        break missingId;
      }
      id = R.id.tvDealPrice;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }
      id = R.id.btnDecrease;
      ImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }
      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }
      id = R.id.btnIncrease;
      ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }
      // Example of the ordering: if couponEntryView and tvTotal are both missing, the eight
      // lookups before this one succeed and this break fires. The message names couponEntryView,
      // and tvTotal is never checked.
      id = R.id.couponEntryView;
      LinearLayout couponEntryView = ViewBindings.findChildViewById(rootView, id);
      if (couponEntryView == null) {
        break missingId;
      }
      id = R.id.couponInput;
      EditText couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }
      id = R.id.btnApplyCoupon;
      Button btnApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCoupon == null) {
        break missingId;
      }
      id = R.id.couponAppliedView;
      LinearLayout couponAppliedView = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedView == null) {
        break missingId;
      }
      id = R.id.btnRemoveCoupon;
      Button btnRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCoupon == null) {
        break missingId;
      }
      id = R.id.creditsEntryView;
      LinearLayout creditsEntryView = ViewBindings.findChildViewById(rootView, id);
      if (creditsEntryView == null) {
        break missingId;
      }
      id = R.id.tvCredits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }
      id = R.id.btnApplyCredits;
      Button btnApplyCredits = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCredits == null) {
        break missingId;
      }
      id = R.id.creditsAppliedView;
      LinearLayout creditsAppliedView = ViewBindings.findChildViewById(rootView, id);
      if (creditsAppliedView == null) {
        break missingId;
      }
      id = R.id.btnRemoveCredits;
      Button btnRemoveCredits = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCredits == null) {
        break missingId;
      }
      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }
      id = R.id.tvShippingFee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }
      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }
      // The last lookup, so a missing progressBar is detected only after all 22 earlier views were
      // found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast fails with ClassCastException when the layout root is not a LinearLayout, after
      // every child lookup has already passed.
      return new ActivityCheckOutBinding((LinearLayout) rootView, imgBack, imgDeal, tvDealName, tvDealTitle, tvDealPrice, btnDecrease, tvQuantity, btnIncrease, couponEntryView, couponInput, btnApplyCoupon, couponAppliedView, btnRemoveCoupon, creditsEntryView, tvCredits, btnApplyCredits, creditsAppliedView, btnRemoveCredits, tvSubtotal, tvShippingFee, tvTotal, btnPlaceOrder, progressBar);
    }
    // getResourceName resolves the failed ID to its package:type/entry name for the message. An ID
    // with no resource behind it would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    // Attaching is done here by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
