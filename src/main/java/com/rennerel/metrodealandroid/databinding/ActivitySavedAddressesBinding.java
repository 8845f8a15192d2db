/*
 * Binds the saved addresses layout. inflate loads R.layout.activity_saved_addresses without
 * attaching it and optionally adds it to a parent. bind then resolves the back image and the
 * address list into final fields, throwing if either is missing.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the saved addresses screen (activity_saved_addresses): back and the address list.
 */
public final class ActivitySavedAddressesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvAddresses;

  public ActivitySavedAddressesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedAddressesBinding bind(@NonNull View rootView) {
    // Lookups run in field order, imgBack then rvAddresses; id tracks the current one so the
    // shared error path below can report which view was absent.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }
      // The cast comes after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException only for layouts whose children are all present.
      return new ActivitySavedAddressesBinding((LinearLayout) rootView, imgBack, rvAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Adding happens below only on request, and then parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_saved_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
