/*
 * Binds a linear layout that holds two material buttons. inflate builds the view tree from
 * R.layout.bottom_sheet_faq_dialog and passes it to bind, which looks up each button by id and
 * either returns the binding or throws when one is absent. Callers may also call bind directly on
 * a tree they inflated themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    public ButtonBarBinding(@NonNull LinearLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; if
    // firstButton is found but secondButton is not, id is R.id.secondButton when control leaves
    // the block.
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
      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ButtonBarBinding((LinearLayout) rootView, firstButton, secondButton);
    }
    // getResourceName turns the integer id into package:type/entry form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the view is added next only on
    // request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_faq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
