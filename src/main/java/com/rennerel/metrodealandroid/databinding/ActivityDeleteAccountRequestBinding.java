/*
 * Gives typed access to the delete account request layout: back button, terms text, check mark
 * image, delete button and progress bar. inflate creates the views, and bind looks up each one by
 * id below the root. It builds the binding through the constructor only if all five exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_delete_account_request: the deletion terms, the agreement check mark and the delete button.
 */
public final class ActivityDeleteAccountRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView tvTerms;

  /**
   * Typed as an ImageView, which has no checked state of its own; bind requires a view with
   * exactly this id.
   */
  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityDeleteAccountRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull TextView tvTerms, @NonNull ImageView checkboxImage, @NonNull Button btnDelete, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tvTerms = tvTerms;
    this.checkboxImage = checkboxImage;
    this.btnDelete = btnDelete;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first null. id then holds that view's id for the
   * error built after the block.
   */
  @NonNull
  public static ActivityDeleteAccountRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }
      id = R.id.checkboxImage;
      ImageView checkboxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
        break missingId;
      }
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Needs the layout's root to be a LinearLayout for this cast.
      return new ActivityDeleteAccountRequestBinding((LinearLayout) rootView, backButton, tvTerms, checkboxImage, btnDelete, progressBar);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDeleteAccountRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account_request, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
