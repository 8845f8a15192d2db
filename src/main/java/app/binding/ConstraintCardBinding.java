/*
 * Binds a layout in which both the root and a nested card are ConstraintLayouts, plus an icon and
 * a label. inflate creates the tree from its layout resource and delegates to bind. bind resolves
 * the three children by ID in order and throws naming the first absent ID, so a returned instance
 * never holds a null child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  public ConstraintCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull AppCompatImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order card, icon, label. For example, a tree missing both the icon and the
   * label reports only the icon's resource name.
   */
  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById searches only below rootView, so a root that carries the card ID does
      // not satisfy this lookup, even though both views are ConstraintLayouts.
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed.
      return new ConstraintCardBinding((ConstraintLayout) rootView, card, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it then receives addView.
    View root = inflater.inflate(R.layout.item_schedule_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
