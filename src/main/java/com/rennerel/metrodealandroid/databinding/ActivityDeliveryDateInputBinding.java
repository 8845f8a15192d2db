/*
 * Binds the activity_delivery_date_input layout: back image, location text, two RecyclerViews, the
 * no-times text and a progress bar. inflate creates the view tree, and bind finds every view by id
 * under the root. It returns a binding only when all are found; otherwise it throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delivery date screen (activity_delivery_date_input): dates, times and the empty message.
 */
public final class ActivityDeliveryDateInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvDeliveryLocation;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvNoTimes;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityDeliveryDateInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvDeliveryLocation, @NonNull RecyclerView rvDates, @NonNull RecyclerView rvTimes, @NonNull TextView tvNoTimes, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.rvDates = rvDates;
    this.rvTimes = rvTimes;
    this.tvNoTimes = tvNoTimes;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups stop at the first absent view. If rvTimes were missing, id would hold R.id.rvTimes,
   * and tvNoTimes and progressBar would not be searched.
   */
  @NonNull
  public static ActivityDeliveryDateInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tvDeliveryLocation;
      TextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocation == null) {
        break missingId;
      }
      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }
      id = R.id.rvTimes;
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }
      id = R.id.tvNoTimes;
      TextView tvNoTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTimes == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityDeliveryDateInputBinding((LinearLayout) rootView, imgBack, tvDeliveryLocation, rvDates, rvTimes, tvNoTimes, progressBar);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDeliveryDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDateInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_delivery_date_input, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
