/*
 * Gives the sign-in choice screen typed access to its message text, five buttons, privacy link and
 * progress bar. inflate builds the layout and passes it to bind. bind finds all eight children
 * before constructing anything and throws on the first one absent. getRoot returns the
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the sign-in choice screen (activity_login_splash): email log-in, sign-up, Google and
 * Facebook sign-in, going on without an account, the privacy link and the message a forced log-out
 * passes.
 */
public final class ActivityLoginSplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvMessage is bound like any other view; the binding sets no text on it, so what it shows comes
   * from the layout or from the caller.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Five Button parameters sit side by side, so swapping two still compiles and only shows at run
   * time as the wrong button getting a listener.
   */
  public ActivityLoginSplashBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage, @NonNull Button btnLogin, @NonNull Button btnSignUp, @NonNull Button btnGoogle, @NonNull Button btnFacebook, @NonNull Button btnContinue, @NonNull TextView tvPrivacy, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.btnGoogle = btnGoogle;
    this.btnFacebook = btnFacebook;
    this.btnContinue = btnContinue;
    this.tvPrivacy = tvPrivacy;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookup starts at tvMessage, so a layout missing that view fails before any button is
    // checked; with btnContinue and tvPrivacy both absent, the message names btnContinue.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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
      // The root cast throws ClassCastException if the tree does not start with a LinearLayout.
      return new ActivityLoginSplashBinding((LinearLayout) rootView, tvMessage, btnLogin, btnSignUp, btnGoogle, btnFacebook, btnContinue, tvPrivacy, progressBar);
    }
    // getResourceName turns the missing numeric id into package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
