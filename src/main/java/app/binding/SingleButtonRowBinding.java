/*
 * Binds a footer row whose LinearLayout root must contain a Button with ID button2. inflate
 * creates the card_default_footer layout and calls bind, which checks for that button and throws a
 * NullPointerException with its resource name when it is absent. The binding exposes only its
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleButtonRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SingleButtonRowBinding(@NonNull LinearLayout rootView, @NonNull Button button2) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static SingleButtonRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so the exception below runs with id set to
    // R.id.button2.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new SingleButtonRowBinding((LinearLayout) rootView, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Created unattached, then added only when asked; a true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.card_default_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
