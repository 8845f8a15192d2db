/*
 * Holds direct references to the views of the sign-up layout so callers skip repeated id lookups.
 * An instance comes either from inflate, which builds R.layout.activity_sign_up and then binds it,
 * or from bind on a view tree the caller already has. bind looks up eleven child views by id in a
 * fixed order and throws on the first one it cannot find. All fields are final, so one binding
 * stays tied to one view tree.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the email sign-up screen (activity_sign_up): name, mobile number, email and password
 * fields, the address field that the password toggle acts on, the country picker and its code,
 * submit, back button and progress bar.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so if the layout's top element is another
   * type, binding fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each view was
   * actually found, so a direct caller must pass real views itself.
   */
  public ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etMobileNumber, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText addressInput, @NonNull ImageView ivPasswordToggle, @NonNull TextView tvCountry, @NonNull Button btnSubmit, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.addressInput = addressInput;
    this.ivPasswordToggle = ivPasswordToggle;
    this.tvCountry = tvCountry;
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
  }

  /**
   * Returns the same LinearLayout object passed to bind, typed as View so code holding only a
   * ViewBinding can reach the top of the tree.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each step stores the id in id before searching. When a break happens, id therefore names
   * exactly the view that was missing. Lookups run in field order, so with both etEmail and
   * btnSubmit absent, only etEmail is reported.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: any break skips the constructor call and
    // falls through to the error path after the block. Only a complete set of views reaches the
    // return.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }
      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }
      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.addressInput;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }
      id = R.id.ivPasswordToggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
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
      return new ActivitySignUpBinding((LinearLayout) rootView, backButton, etFirstName, etLastName, etMobileNumber, etEmail, etPassword, addressInput, ivPasswordToggle, tvCountry, btnSubmit, progressBar);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, an absent
    // tvCountry yields a message ending in id/tvCountry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout's root layout_ attributes
   * have no parent to build LayoutParams from, so they are dropped until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater never attaches. When LayoutInflater attaches, it returns
    // the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The view is
    // added before bind runs, so if an id is missing the exception comes with the view already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
