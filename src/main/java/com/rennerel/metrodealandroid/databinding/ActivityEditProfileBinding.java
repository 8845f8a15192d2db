/*
 * Gives typed references to every view of the activity_edit_profile layout: a back button, nine
 * text inputs, title, subtitle and message texts, two sections, a divider, two buttons and a
 * progress bar. Inflating produces the view tree, and bind resolves each id under its root in
 * declaration order. The constructor is called only once all views are present. The first absent
 * view ends the search and raises a NullPointerException naming its id, so a binding returned by
 * bind never lacks one.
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
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_edit_profile: the profile form (names, gender, birth date, address, contact, country) with save, back and delete-account.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText stateInput;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText countryInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout countrySection;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only assigns fields; bind is where the presence of each view is checked.
   */
  public ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull EditText nameInput, @NonNull EditText stateInput, @NonNull EditText zipInput, @NonNull EditText emailInput, @NonNull EditText addressInput, @NonNull EditText cityInput, @NonNull EditText phoneInput, @NonNull EditText noteInput, @NonNull EditText countryInput, @NonNull TextView titleText, @NonNull LinearLayout sectionTwo, @NonNull TextView messageText, @NonNull LinearLayout countrySection, @NonNull TextView subtitleText, @NonNull View divider, @NonNull Button clearButton, @NonNull Button deleteButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nameInput = nameInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.phoneInput = phoneInput;
    this.noteInput = noteInput;
    this.countryInput = countryInput;
    this.titleText = titleText;
    this.sectionTwo = sectionTwo;
    this.messageText = messageText;
    this.countrySection = countrySection;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * id is assigned before every lookup, so breaking out of the labeled block leaves the missing
   * view's id behind. For example, with every view but divider present, the sixteen lookups up to
   * divider run and the sixteenth returns null. The break then skips clearButton, deleteButton and
   * progressBar, and the message names id/divider.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }
      id = R.id.stateInput;
      EditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }
      id = R.id.zipInput;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }
      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.addressInput;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }
      id = R.id.cityInput;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }
      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.noteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }
      id = R.id.countryInput;
      EditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.sectionTwo;
      LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.countrySection;
      LinearLayout countrySection = ViewBindings.findChildViewById(rootView, id);
      if (countrySection == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // divider is typed as a plain View, so any view class carrying this id in the layout passes
      // this lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only after all nineteen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityEditProfileBinding((LinearLayout) rootView, backButton, nameInput, stateInput, zipInput, emailInput, addressInput, cityInput, phoneInput, noteInput, countryInput, titleText, sectionTwo, messageText, countrySection, subtitleText, divider, clearButton, deleteButton, progressBar);
    }
    // getResourceName converts the failing int id to its package:type/entry name, so the message
    // shows the missing view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params
    // for root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a failing bind still leaves root in parent.
    return bind(root);
  }
}
