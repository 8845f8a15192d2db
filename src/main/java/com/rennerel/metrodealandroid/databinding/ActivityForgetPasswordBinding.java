/*
 * Holds typed references to the five named children of the forgotten-password layout. inflate
 * creates the tree and hands it to bind, which finds every child before any binding object exists.
 * A returned binding therefore never has a null field, and a missing child ends in an exception
 * instead. getRoot gives back the LinearLayout root for the host to display.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the forgotten-password screen (activity_forget_password): the email field, submit,
 * back button, privacy link and progress bar.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the given views without any lookup or check; bind is the path that ensures they are
   * non-null and come from one tree.
   */
  public ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull EditText searchInput, @NonNull Button btnSubmit, @NonNull TextView tvPrivacy, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.btnSubmit = btnSubmit;
    this.tvPrivacy = tvPrivacy;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, and id keeps that miss; with
    // btnSubmit and progressBar both absent, the message names btnSubmit.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, backButton, searchInput, btnSubmit, tvPrivacy, progressBar);
    }
    // Only reached through a break: getResourceName turns the numeric id into its
    // package:type/name text for the message, and itself throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
