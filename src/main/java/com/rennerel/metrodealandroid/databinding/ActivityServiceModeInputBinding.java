/*
 * Binds the service mode screen under a LinearLayout root. It holds a back image, four mode rows
 * each with its own selector image, an estimated time label, a warning label and a confirm button.
 * inflate loads the layout detached, optionally adds it to a parent and passes it to bind, which
 * resolves the twelve children in field order and fails on the first absent one. Which row is
 * chosen and what the selectors show is not tracked here; the binding only keeps references.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the service mode screen (activity_service_mode_input): one row with a selector per mode, the estimate, the warning and confirm.
 */
public final class ActivityServiceModeInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Each mode appears as a LinearLayout row plus an ImageView selector. The two are separate
   * fields, and bind does not require the selector to be inside its row.
   */
  @NonNull
  public final LinearLayout dineInRow;

  @NonNull
  public final ImageView dineInSelector;

  @NonNull
  public final LinearLayout deliveryRow;

  @NonNull
  public final ImageView deliverySelector;

  @NonNull
  public final LinearLayout takeoutRow;

  @NonNull
  public final ImageView takeoutSelector;

  @NonNull
  public final LinearLayout lalamoveRow;

  @NonNull
  public final ImageView lalamoveSelector;

  /**
   * tvEstimatedTime and tvWarning are found like the rest; their text and visibility come only
   * from the layout XML until callers change them.
   */
  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final Button btnConfirm;

  /**
   * Accepts the thirteen views without checks; bind is what guarantees they are non-null and from
   * one tree.
   */
  public ActivityServiceModeInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull LinearLayout dineInRow, @NonNull ImageView dineInSelector, @NonNull LinearLayout deliveryRow, @NonNull ImageView deliverySelector, @NonNull LinearLayout takeoutRow, @NonNull ImageView takeoutSelector, @NonNull LinearLayout lalamoveRow, @NonNull ImageView lalamoveSelector, @NonNull TextView tvEstimatedTime, @NonNull TextView tvWarning, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.dineInRow = dineInRow;
    this.dineInSelector = dineInSelector;
    this.deliveryRow = deliveryRow;
    this.deliverySelector = deliverySelector;
    this.takeoutRow = takeoutRow;
    this.takeoutSelector = takeoutSelector;
    this.lalamoveRow = lalamoveRow;
    this.lalamoveSelector = lalamoveSelector;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvWarning = tvWarning;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceModeInputBinding bind(@NonNull View rootView) {
    // Lookups alternate row then selector for dine-in, delivery, takeout and lalamove, then cover
    // the two labels and the confirm button. If deliveryRow is present but deliverySelector is
    // not, id is R.id.deliverySelector when the break fires.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.dineInRow;
      LinearLayout dineInRow = ViewBindings.findChildViewById(rootView, id);
      if (dineInRow == null) {
        break missingId;
      }
      id = R.id.dineInSelector;
      ImageView dineInSelector = ViewBindings.findChildViewById(rootView, id);
      if (dineInSelector == null) {
        break missingId;
      }
      id = R.id.deliveryRow;
      LinearLayout deliveryRow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRow == null) {
        break missingId;
      }
      id = R.id.deliverySelector;
      ImageView deliverySelector = ViewBindings.findChildViewById(rootView, id);
      if (deliverySelector == null) {
        break missingId;
      }
      id = R.id.takeoutRow;
      LinearLayout takeoutRow = ViewBindings.findChildViewById(rootView, id);
      if (takeoutRow == null) {
        break missingId;
      }
      id = R.id.takeoutSelector;
      ImageView takeoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (takeoutSelector == null) {
        break missingId;
      }
      id = R.id.lalamoveRow;
      LinearLayout lalamoveRow = ViewBindings.findChildViewById(rootView, id);
      if (lalamoveRow == null) {
        break missingId;
      }
      id = R.id.lalamoveSelector;
      ImageView lalamoveSelector = ViewBindings.findChildViewById(rootView, id);
      if (lalamoveSelector == null) {
        break missingId;
      }
      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }
      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // Reached only when all twelve lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityServiceModeInputBinding((LinearLayout) rootView, imgBack, dineInRow, dineInSelector, deliveryRow, deliverySelector, takeoutRow, takeoutSelector, lalamoveRow, lalamoveSelector, tvEstimatedTime, tvWarning, btnConfirm);
    }
    // Single failure path for all lookups, naming the first absent view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityServiceModeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceModeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so only the addView below attaches the tree, and only when
    // attachToParent is true. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_mode_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
