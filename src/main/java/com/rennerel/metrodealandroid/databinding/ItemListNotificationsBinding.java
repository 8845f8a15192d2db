/*
 * Turns an inflated notification row into typed fields: an inner LinearLayout, an image and two
 * TextViews. bind looks them up in order and throws naming the first missing id. It builds the
 * binding only when all four are present. Both inflate overloads end in bind.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_list_notifications: a notification row (image, title, message).
 */
public final class ItemListNotificationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the lookup in bind needs a LinearLayout under this id or throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNotificationDetails;

  public ItemListNotificationsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView, @NonNull ImageView imgImage, @NonNull TextView tvTitle, @NonNull TextView tvNotificationDetails) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgImage = imgImage;
    this.tvTitle = tvTitle;
    this.tvNotificationDetails = tvNotificationDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Order is cardView, imgImage, tvTitle, tvNotificationDetails. For example, a row layout
    // without imgImage stops there with id set to R.id.imgImage, and the two text views are never
    // searched for.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvNotificationDetails;
      TextView tvNotificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDetails == null) {
        break missingId;
      }
      // The outer root is cast to LinearLayout, which throws ClassCastException for any other root
      // type.
      return new ItemListNotificationsBinding((LinearLayout) rootView, cardView, imgImage, tvTitle, tvNotificationDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind sees the row's own root. A true attachToParent adds it to the
    // parent afterwards and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
