/*
 * Binds the activity_exact_location layout to typed fields for its back image, location input and
 * done button. inflate builds the views, and bind fetches each one by id below the root. It
 * returns a new binding only if all three exist; otherwise it throws a NullPointerException with
 * the missing view's resource name.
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
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the exact location screen (activity_exact_location): the typed location and done.
 */
public final class ActivityExactLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText exactLocationInput;

  @NonNull
  public final Button btnDone;

  public ActivityExactLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull EditText exactLocationInput, @NonNull Button btnDone) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.exactLocationInput = exactLocationInput;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExactLocationBinding bind(@NonNull View rootView) {
    // id is set before each of the three lookups, so a break leaves it holding the view that
    // returned null. The lookups after that one are skipped.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.exactLocationInput;
      EditText exactLocationInput = ViewBindings.findChildViewById(rootView, id);
      if (exactLocationInput == null) {
        break missingId;
      }
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }
      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityExactLocationBinding((LinearLayout) rootView, imgBack, exactLocationInput, btnDone);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityExactLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExactLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_exact_location, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
