/*
 * Turns an inflated back-toolbar, a LinearLayout with a back image and a title, into typed fields.
 * It is also used nested: the notifications and saved-payments bindings call bind on their toolbar
 * child. A missing child there surfaces as this class's exception with this class's ids.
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
 * Binding for toolbar_back: a toolbar with a back arrow and a title.
 */
public final class ToolbarBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView tvToolbarTitle;

  public ToolbarBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackBinding bind(@NonNull View rootView) {
    int id;
    // The back image is looked up before the title, so when both are absent the message names
    // backImage.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }
      // The given view must be a LinearLayout. A toolbar included under another root type fails
      // here with ClassCastException.
      return new ToolbarBackBinding((LinearLayout) rootView, backImage, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the toolbar root. It is then added to the parent only on
    // request, and a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
