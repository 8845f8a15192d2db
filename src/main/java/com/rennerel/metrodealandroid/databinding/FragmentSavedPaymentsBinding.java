/*
 * Turns the inflated saved-payments layout into typed fields: a nested toolbar binding, two
 * LinearLayouts, two TextViews and a ProgressBar. Each inflate call ends in bind, which looks up
 * the children in a fixed order and builds the binding only when all of them are present.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_saved_payments: the saved card (or none) under a back bar, with the delete row.
 */
public final class FragmentSavedPaymentsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ToolbarBackBinding barLayout;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSavedCC;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNoSaved;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The arguments come in the same order that bind looks the views up.
   */
  public FragmentSavedPaymentsBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBackBinding barLayout, @NonNull LinearLayout llHeader, @NonNull LinearLayout llSavedCC, @NonNull TextView tvTitle, @NonNull TextView tvNoSaved, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.llHeader = llHeader;
    this.llSavedCC = llSavedCC;
    this.tvTitle = tvTitle;
    this.tvNoSaved = tvNoSaved;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, llHeader, llSavedCC, tvTitle, tvNoSaved, progressBar, and the first
    // null one ends the block. For example, if llSavedCC is missing, id still holds R.id.llSavedCC
    // at the break, and tvTitle onward are never looked up.
    missingId: {
      id = R.id.barLayout;
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      // The toolbar's own children are checked here, before any of this layout's other views, so a
      // broken toolbar fails first with its own id.
      ToolbarBackBinding barLayoutBinding = ToolbarBackBinding.bind(barLayout);
      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      id = R.id.llSavedCC;
      LinearLayout llSavedCC = ViewBindings.findChildViewById(rootView, id);
      if (llSavedCC == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvNoSaved;
      TextView tvNoSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSaved == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new FragmentSavedPaymentsBinding((FrameLayout) rootView, barLayoutBinding, llHeader, llSavedCC, tvTitle, tvNoSaved, progressBar);
    }
    // getResourceName turns the int id back into its "package:id/name" text, so the message reads
    // like "Missing required view with ID: …:id/llSavedCC".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSavedPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root rather than the parent. The root
    // is added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
