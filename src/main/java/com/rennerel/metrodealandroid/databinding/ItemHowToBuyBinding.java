/*
 * Turns an inflated how-to-buy item, a FrameLayout holding an image and a button, into typed
 * fields. inflate passes the new root to bind. bind finds the image, then the button, and throws
 * naming the first id that is not present.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** item_how_to_buy: one how-to-buy panel, its picture and the button of the last panel (app.braretix.BrareTixItemFragment). */
public final class ItemHowToBuyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Button actionButton;

    public ItemHowToBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemHowToBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves the missing view's id for the message.
    // When both are absent, only iconImage is named.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the item's top view is not a FrameLayout.
      return new ItemHowToBuyBinding((FrameLayout) rootView, iconImage, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHowToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the item's own root reaches bind. With attachToParent true the root is
    // then added to the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_how_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
