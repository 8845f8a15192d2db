/*
 * Binds a frame that holds two material buttons and an image. inflate builds the tree from
 * R.layout.dialog_actions and passes it to bind, which looks up the three children in order and
 * throws a NullPointerException naming the first one it cannot find. bind can also be called on a
 * tree the caller already has.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogActionsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ImageView image;

    public DialogActionsBinding(@NonNull FrameLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull ImageView image) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static DialogActionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries out the id that failed; if both buttons are
    // present but image is not, id is R.id.image.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed; the cast requires a FrameLayout root.
      return new DialogActionsBinding((FrameLayout) rootView, firstButton, secondButton, image);
    }
    // The resource name turns the integer id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: no container layout params, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params here; attachToParent true requires a non-null parent, and
    // the add happens before bind runs its checks.
    View root = inflater.inflate(R.layout.dialog_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
