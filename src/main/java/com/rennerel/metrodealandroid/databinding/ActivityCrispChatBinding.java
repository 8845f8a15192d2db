/*
 * Wraps the activity_crisp_chat layout with typed references to its back button and message text.
 * inflate builds the view tree and passes its root to bind. bind finds both views under that root
 * and constructs the binding, or throws a NullPointerException naming the first absent id.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_crisp_chat: the support chat stand-in page.
 */
public final class ActivityCrispChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView tvMessage;

  public ActivityCrispChatBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrispChatBinding bind(@NonNull View rootView) {
    // backButton is checked before tvMessage. id keeps the value of whichever lookup failed, and
    // the error message is built after the labeled block.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityCrispChatBinding((LinearLayout) rootView, backButton, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCrispChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrispChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_crisp_chat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
