/*
 * Holds the fifteen views of the tracking layout under a LinearLayout root: a back button, eleven
 * TextViews, call and SMS buttons, and a progress bar. inflate builds R.layout.activity_tracking
 * and passes its root to bind. bind resolves every view by id in field order before constructing,
 * so bind returns only after all fifteen were found. The binding holds no data and attaches no
 * listeners; filling the texts and handling the buttons is left to whoever owns it.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_tracking: an order's tracking: its details and its steps.
 */
public final class ActivityTrackingBinding implements ViewBinding {
  /**
   * Root handed to bind; the cast there requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * tvTransactionId through tvCustomerEmail are separate TextViews, each resolved by its own id.
   * Renaming one in the layout means changing both the lookup and the constructor argument here.
   */
  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvMerchantCode;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvCustomerEmail;

  /**
   * All steps share this single TextView; the binding exposes no per-step views.
   */
  @NonNull
  public final TextView tvSteps;

  /**
   * btnCall and btnSms are plain Buttons with no listeners set here.
   */
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnSms;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters follow the same order as the lookups in bind. Eleven of them are TextViews, so
   * swapping two compiles cleanly but shows data in the wrong field.
   */
  public ActivityTrackingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull TextView tvTransactionId, @NonNull TextView tvMerchantCode, @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvCardNumber, @NonNull TextView tvReference, @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone, @NonNull TextView tvCustomerEmail, @NonNull TextView tvSteps, @NonNull Button btnCall, @NonNull Button btnSms, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tvTransactionId = tvTransactionId;
    this.tvMerchantCode = tvMerchantCode;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvCardNumber = tvCardNumber;
    this.tvReference = tvReference;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvSteps = tvSteps;
    this.btnCall = btnCall;
    this.btnSms = btnSms;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Fifteen lookups in field order, each storing its id first. For example, a layout missing both
   * tvReference and btnSms reports only tvReference, because the search stops at the first miss.
   */
  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }
      id = R.id.tvMerchantCode;
      TextView tvMerchantCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantCode == null) {
        break missingId;
      }
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }
      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }
      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }
      id = R.id.tvCustomerPhone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }
      id = R.id.tvCustomerEmail;
      TextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEmail == null) {
        break missingId;
      }
      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }
      id = R.id.btnSms;
      Button btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityTrackingBinding((LinearLayout) rootView, backButton, tvTransactionId, tvMerchantCode, tvAmount, tvDate, tvStatus, tvCardNumber, tvReference, tvCustomerName, tvCustomerPhone, tvCustomerEmail, tvSteps, btnCall, btnSms, progressBar);
    }
    // Converts the failing id into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_tracking, parent, false);
    // Attaching needs a non-null parent. It happens before bind, so a missing-id failure still
    // leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
