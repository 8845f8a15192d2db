/*
 * Holds typed references to the views of the contact form screen, so callers can reach each widget
 * without doing their own lookups. The two inflate methods turn the activity_contact_us layout
 * into a view tree and pass its root to bind. bind looks up each required view by id under that
 * root and calls the constructor only when all of them are found. A missing view stops bind at the
 * first absent id and raises a NullPointerException naming it, so any binding bind returns has
 * every view filled in. The object keeps no state beyond these final references.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_contact_us: the inquiry form, store contact and support sections.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout sheetContent;

  @NonNull
  public final TextView generalInquiry;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final EditText title;

  @NonNull
  public final EditText details;

  /** The details field, under the name the focus listener gives it. */
  @NonNull
  public final EditText detailsInput;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout contactSection;

  @NonNull
  public final ImageView imgContactArrow;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final LinearLayout supportSection;

  @NonNull
  public final ImageView imgSupportArrow;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores each view as given and checks nothing. bind is the path that makes sure the views
   * exist, so code that calls this constructor directly must supply non-null views from the
   * matching layout itself.
   */
  public ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull LinearLayout sheetContent, @NonNull TextView generalInquiry, @NonNull Spinner spinner, @NonNull EditText fullName, @NonNull EditText emailAddress, @NonNull EditText contactNumber, @NonNull EditText title, @NonNull EditText details, @NonNull Button btnSend, @NonNull LinearLayout contactSection, @NonNull ImageView imgContactArrow, @NonNull View contactDivider, @NonNull LinearLayout contactLayout, @NonNull TextView tvEmail, @NonNull TextView tvHours, @NonNull LinearLayout supportSection, @NonNull ImageView imgSupportArrow, @NonNull LinearLayout supportLayout, @NonNull Button btnChat, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.sheetContent = sheetContent;
    this.generalInquiry = generalInquiry;
    this.spinner = spinner;
    this.fullName = fullName;
    this.emailAddress = emailAddress;
    this.contactNumber = contactNumber;
    this.title = title;
    this.details = details;
    // detailsInput gets the same EditText as details, so both fields name one widget; text or
    // listeners set through either one show up on the other.
    this.detailsInput = details;
    this.btnSend = btnSend;
    this.contactSection = contactSection;
    this.imgContactArrow = imgContactArrow;
    this.contactDivider = contactDivider;
    this.contactLayout = contactLayout;
    this.tvEmail = tvEmail;
    this.tvHours = tvHours;
    this.supportSection = supportSection;
    this.imgSupportArrow = imgSupportArrow;
    this.supportLayout = supportLayout;
    this.btnChat = btnChat;
    this.progressBar = progressBar;
  }

  /**
   * Returns the root LinearLayout that bind received, widened to View as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in a fixed order inside the labeled block. Each step writes id first and
   * then searches below rootView, so when a lookup returns null the break leaves id holding
   * exactly the view that was missing. Views after that one are not searched.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup is what lets the failure path after the block report the
      // right name. Moving it after the null check would report the previous view instead.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.sheetContent;
      LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }
      id = R.id.generalInquiry;
      TextView generalInquiry = ViewBindings.findChildViewById(rootView, id);
      if (generalInquiry == null) {
        break missingId;
      }
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      id = R.id.fullName;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }
      id = R.id.emailAddress;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }
      id = R.id.contactNumber;
      EditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }
      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.details;
      EditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.contactSection;
      LinearLayout contactSection = ViewBindings.findChildViewById(rootView, id);
      if (contactSection == null) {
        break missingId;
      }
      id = R.id.imgContactArrow;
      ImageView imgContactArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgContactArrow == null) {
        break missingId;
      }
      id = R.id.contactDivider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }
      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }
      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }
      id = R.id.supportSection;
      LinearLayout supportSection = ViewBindings.findChildViewById(rootView, id);
      if (supportSection == null) {
        break missingId;
      }
      id = R.id.imgSupportArrow;
      ImageView imgSupportArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportArrow == null) {
        break missingId;
      }
      id = R.id.supportLayout;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }
      id = R.id.btnChat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws a ClassCastException here instead of the
      // missing-view error.
      return new ActivityContactUsBinding((LinearLayout) rootView, backButton, sheetContent, generalInquiry, spinner, fullName, emailAddress, contactNumber, title, details, btnSend, contactSection, imgContactArrow, contactDivider, contactLayout, tvEmail, tvHours, supportSection, imgSupportArrow, supportLayout, btnChat, progressBar);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name. For example, a layout without the details view yields "Missing required view with ID:
    // " followed by a name ending in id/details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching; where getRoot ends up is left to the caller.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a given parent still
    // supplies layout params for it. Attaching is done below, so bind always runs on the inflated
    // root itself.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // Adds root as the last child of parent before bind runs, so the view stays in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the required-view checks, so a layout missing any listed id fails here rather
    // than later at first use.
    return bind(root);
  }
}
