/*
 * Gives typed access to the fragment_referral_pager layout: a FrameLayout root with a
 * MaterialButton, an AppCompatImageView and a ProgressBar. The inflate overloads build the tree
 * and hand its root to bind, which finds the three children by ID, throws naming the first one
 * absent, and otherwise constructs the binding. getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ProgressButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressButtonBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull AppCompatImageView iconImage,
            @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.iconImage;
      // Assigned to AppCompatImageView, so the view under this ID must be that class or a
      // subclass, or the cast throws ClassCastException.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only when all three lookups returned views; the root must be a FrameLayout.
      return new ProgressButtonBinding((FrameLayout) rootView, actionButton, iconImage, progressBar);
    }
    // id names the first lookup that failed; with only progressBar missing, the message carries
    // the name of R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_referral_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
