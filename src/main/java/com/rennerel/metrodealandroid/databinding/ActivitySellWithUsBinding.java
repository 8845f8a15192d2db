/*
 * Maps the merchant contact form to eighteen required views under a LinearLayout root. They are
 * navigation, a spinner and title, a radio group with two options, nine text inputs, a submit
 * button and a progress bar. inflate builds the tree without attaching it and passes it to bind,
 * which resolves the ids one by one and builds the object only when all are present. The fields
 * are plain references; reading input, validating and submitting are left to the code that holds
 * the binding.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_sell_with_us: the merchant contact form.
 */
public final class ActivitySellWithUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView titleText;

  /**
   * radioLow and radioHigh are looked up from rootView on their own, so bind does not check that
   * they sit inside radioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLow;

  @NonNull
  public final RadioButton radioHigh;

  /**
   * The nine EditText fields below follow the order of bind's lookups; this class does not fix
   * their on-screen order.
   */
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText stateInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText countryInput;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores all nineteen views unchecked; using this constructor directly skips bind's presence
   * checks.
   */
  public ActivitySellWithUsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull View divider, @NonNull Spinner spinner, @NonNull TextView titleText, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLow, @NonNull RadioButton radioHigh, @NonNull EditText addressInput, @NonNull EditText nameInput, @NonNull EditText noteInput, @NonNull EditText cityInput, @NonNull EditText emailInput, @NonNull EditText stateInput, @NonNull EditText phoneInput, @NonNull EditText countryInput, @NonNull EditText zipInput, @NonNull Button btnSubmit, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.spinner = spinner;
    this.titleText = titleText;
    this.radioGroup = radioGroup;
    this.radioLow = radioLow;
    this.radioHigh = radioHigh;
    this.addressInput = addressInput;
    this.nameInput = nameInput;
    this.noteInput = noteInput;
    this.cityInput = cityInput;
    this.emailInput = emailInput;
    this.stateInput = stateInput;
    this.phoneInput = phoneInput;
    this.countryInput = countryInput;
    this.zipInput = zipInput;
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellWithUsBinding bind(@NonNull View rootView) {
    // Eighteen lookups run top to bottom, and the first null one decides the message. For example,
    // if both zipInput and btnSubmit are absent, only zipInput is reported.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.spinner;
      // The binding sets no adapter or listener on the spinner; it is returned as the layout XML
      // defines it.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.radioLow;
      RadioButton radioLow = ViewBindings.findChildViewById(rootView, id);
      if (radioLow == null) {
        break missingId;
      }
      id = R.id.radioHigh;
      RadioButton radioHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioHigh == null) {
        break missingId;
      }
      id = R.id.addressInput;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }
      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }
      id = R.id.noteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }
      id = R.id.cityInput;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }
      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.stateInput;
      EditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }
      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.countryInput;
      EditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }
      id = R.id.zipInput;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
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
      // Built only after every lookup succeeded; the cast requires the layout's top element to be
      // a LinearLayout.
      return new ActivitySellWithUsBinding((LinearLayout) rootView, backButton, divider, spinner, titleText, radioGroup, radioLow, radioHigh, addressInput, nameInput, noteInput, cityInput, emailInput, stateInput, phoneInput, countryInput, zipInput, btnSubmit, progressBar);
    }
    // Common exit for every failed lookup; getResourceName turns the numeric id into a name, for
    // example one ending in id/emailInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySellWithUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellWithUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached first. The view joins parent only through the addView call below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_sell_with_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
