/*
 * Holds typed references to one row layout: a LinearLayout root, two MaterialButtons and two
 * TextViews. Either inflate builds the view tree and passes it to bind, or a caller passes an
 * existing tree straight to bind. bind resolves each child by ID and throws if any is absent, so a
 * returned instance always holds all five references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final MaterialButton primaryButton;
  
  @NonNull
  public final MaterialButton secondaryButton;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView subtitleText;
  
  /**
   * Stores the views exactly as given and checks nothing; only bind verifies that the views exist.
   */
  public ActionRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the four children in a fixed order and stops at the first ID that is not found. For
   * example, a tree missing both the title and the subtitle reports only the title's resource
   * name, because the subtitle is never checked.
   */
  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return straight to the throw, leaving id set to the ID whose
    // lookup failed.
    missingId: {
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActionRowBinding((LinearLayout) rootView, primaryButton, secondaryButton, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and attaching
    // separately means bind always runs on the same root. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
