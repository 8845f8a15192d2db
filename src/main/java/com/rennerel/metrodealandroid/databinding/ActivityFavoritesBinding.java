/*
 * Binds the favourites layout. inflate builds the view tree and passes it to bind, which looks up
 * the back bar and the container by id. bind then either returns a binding holding both or throws
 * naming the first one it did not find. getRoot returns the LinearLayout root for the caller to
 * display.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.BackBarBinding;

/**
 * activity_favorites: a back bar above the container that holds the favourites fragment.
 */
public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BackBarBinding backBar;

  @NonNull
  public final FrameLayout flContainer;

  public ActivityFavoritesBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding backBar,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.backBar = backBar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one shared error path, and id still holds the id last
    // tried, so if both views are absent the message names backBar, not flContainer.
    missingId: {
      id = R.id.backBar;
      View backBar = ViewBindings.findChildViewById(rootView, id);
      if (backBar == null) {
        break missingId;
      }
      // The found view is handed to BackBarBinding.bind, and that binding, not the raw view, is
      // what the field stores.
      BackBarBinding backBarBinding = BackBarBinding.bind(backBar);
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }
      return new ActivityFavoritesBinding((LinearLayout) rootView, backBarBinding, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params while attachToRoot
    // stays false; the view is added by hand below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
