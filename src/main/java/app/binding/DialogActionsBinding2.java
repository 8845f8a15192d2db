/*
 * Gives typed access to the item_location layout: a FrameLayout root with a MaterialButton and two
 * TextViews. The inflate overloads build the tree and hand its root to bind, which finds the three
 * children by ID, throws naming the first one that is absent, and otherwise constructs the
 * binding. getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogActionsBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    public DialogActionsBinding2(@NonNull FrameLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull TextView titleText,
            @NonNull TextView descriptionText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static DialogActionsBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      // The assignment casts the found view to MaterialButton; a view of another type under this
      // ID throws ClassCastException instead of reaching the missing-ID path.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogActionsBinding2((FrameLayout) rootView, actionButton, titleText, descriptionText);
    }
    // id still holds the ID of the first lookup that returned null; e.g. with descriptionText
    // missing, the message ends with the resource name of R.id.descriptionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogActionsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
