/*
 * Holds typed references to the views of the notifications layout, so callers need no repeated
 * findViewById calls. Either inflate overload inflates R.layout.activity_notifications and passes
 * the root to bind. bind looks up the five required children and throws as soon as one is absent.
 * The result keeps those references as public final fields.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_notifications: the server's notifications.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  public ActivityNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull View dividerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null the break
    // leaves the block with the missing id ready for the error message.
    int id;
    missingId: {
      id = R.id.backButton;
      // The search covers only the descendants of rootView, so the same id in another screen's
      // layout cannot be picked up here.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      return new ActivityNotificationsBinding((LinearLayout) rootView, backButton, dividerView, swipeRefresh, recyclerView, tvEmpty);
    }
    // Reached only through a break, so only the first missing view is named, as a resource name,
    // for example one ending in id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
