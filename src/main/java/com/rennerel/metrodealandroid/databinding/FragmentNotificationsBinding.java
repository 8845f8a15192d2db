/*
 * Turns the inflated notifications layout into typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id and wraps the toolbar child in its
 * own ToolbarBackBinding. A missing child stops binding with an exception that names its id.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_notifications: the notifications list under a back bar.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBackBinding barLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBackBinding barLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing and
    // the message below reports it. The toolbar is checked before the list, so when both are
    // missing only the toolbar is named.
    missingId: {
      id = R.id.barLayout;
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      // Binding the toolbar checks the toolbar's own children. If one of those is missing, the
      // exception names that inner id rather than one of this layout's ids.
      ToolbarBackBinding barLayoutBinding = ToolbarBackBinding.bind(barLayout);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new FragmentNotificationsBinding((LinearLayout) rootView, barLayoutBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflating with attach true returns
    // the parent instead of this layout's root, and bind needs the root. Passing attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
