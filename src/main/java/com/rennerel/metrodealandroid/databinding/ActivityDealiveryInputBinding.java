/*
 * Maps the activity_dealivery_input layout to typed fields for its back image, address text, four
 * text inputs, four buttons and a progress bar. Either inflate method builds the view tree and
 * passes its root to bind. bind resolves each id beneath that root in declaration order and calls
 * the constructor only once every view is present. If one is absent, bind stops there and throws a
 * NullPointerException carrying its resource name, so it never returns a partly filled binding.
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
 * Binding for the delivery details screen (activity_dealivery_input): address, recipient, phone, note, time slot and the next/submit buttons.
 */
public final class ActivityDealiveryInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EditText addressLine2Input;

  @NonNull
  public final EditText recipientNameInput;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final Button btnTimeSlots;

  @NonNull
  public final Button btnTimeOptions;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigns the views without checking them; only bind verifies that they exist.
   */
  public ActivityDealiveryInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvAddress, @NonNull EditText addressLine2Input, @NonNull EditText recipientNameInput, @NonNull EditText phoneNumberInput, @NonNull EditText noteInput, @NonNull Button btnTimeSlots, @NonNull Button btnTimeOptions, @NonNull Button btnNext, @NonNull Button btnSubmit, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvAddress = tvAddress;
    this.addressLine2Input = addressLine2Input;
    this.recipientNameInput = recipientNameInput;
    this.phoneNumberInput = phoneNumberInput;
    this.noteInput = noteInput;
    this.btnTimeSlots = btnTimeSlots;
    this.btnTimeOptions = btnTimeOptions;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each id is written to the shared id variable before its lookup, so a break out of the labeled
   * block leaves id pointing at the missing view. For example, a layout lacking btnNext gets
   * through the first eight lookups and breaks on the ninth with id equal to R.id.btnNext. The
   * later btnSubmit and progressBar lookups never run.
   */
  @NonNull
  public static ActivityDealiveryInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.addressLine2Input;
      EditText addressLine2Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Input == null) {
        break missingId;
      }
      id = R.id.recipientNameInput;
      EditText recipientNameInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameInput == null) {
        break missingId;
      }
      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }
      id = R.id.noteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }
      id = R.id.btnTimeSlots;
      Button btnTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeSlots == null) {
        break missingId;
      }
      id = R.id.btnTimeOptions;
      Button btnTimeOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeOptions == null) {
        break missingId;
      }
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityDealiveryInputBinding((LinearLayout) rootView, imgBack, tvAddress, addressLine2Input, recipientNameInput, phoneNumberInput, noteInput, btnTimeSlots, btnTimeOptions, btnNext, btnSubmit, progressBar);
    }
    // getResourceName converts the int id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDealiveryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealiveryInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build layout params; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_dealivery_input, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The required-view checks run here, after any attaching, so a failing bind still leaves root
    // inside parent.
    return bind(root);
  }
}
