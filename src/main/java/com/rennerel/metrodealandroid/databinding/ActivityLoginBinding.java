/*
 * Gives the email log-in screen typed access to its eleven named children. inflate builds the
 * layout and passes it to bind, which looks up each child in field order and throws on the first
 * one missing. Callers therefore get either a binding with every field set or an exception naming
 * the absent view. Fields are final and set once in the constructor; getRoot returns the
 * LinearLayout root.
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
 * Binding for the email log-in screen (activity_login): email and password fields, the password
 * toggle, log-in, Google and Facebook sign-in, sign-up, forgotten password and privacy links, back
 * button and progress bar.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * The password toggle is a plain ImageView; the binding attaches no behaviour to it or to
   * etPassword.
   */
  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Four parameters share the Button type and two the EditText type, so the constructor relies on
   * position; bind's call below passes them in field order, and swapping two of one type would
   * still compile.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView ivPasswordToggle, @NonNull Button btnLogin, @NonNull TextView tvForgotPassword, @NonNull Button btnGoogle, @NonNull Button btnFacebook, @NonNull Button btnSignUp, @NonNull TextView tvPrivacy, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivPasswordToggle = ivPasswordToggle;
    this.btnLogin = btnLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.btnGoogle = btnGoogle;
    this.btnFacebook = btnFacebook;
    this.btnSignUp = btnSignUp;
    this.tvPrivacy = tvPrivacy;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups in a fixed order; id always holds the one last tried, so with etPassword and
    // btnGoogle both absent the message names etPassword and nothing after it is searched.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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
      id = R.id.ivPasswordToggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }
      id = R.id.btnGoogle;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }
      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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
      // The root cast throws ClassCastException if the inflated tree does not start with a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, backButton, etEmail, etPassword, ivPasswordToggle, btnLogin, tvForgotPassword, btnGoogle, btnFacebook, btnSignUp, tvPrivacy, progressBar);
    }
    // Reached only through a break: getResourceName turns the numeric id into package:type/name
    // text, and itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params without attaching; the manual
    // addView below means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
