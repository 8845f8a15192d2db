/*
 * Holds the two text views of one item_multi_cart line under its LinearLayout root. bind looks up
 * secondText before firstText, so when both are absent the error names secondText. When both
 * exist, they are passed to the constructor in that same order.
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
import androidx.viewbinding.ViewBinding;

/**
 * item_multi_cart: one cart line (quantity and name, then its add-ons).
 */
public final class ItemMultiCartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView firstText;

    /**
     * Parameter order is secondText, then firstText; swapping the two arguments would still
     * compile, since both are TextView, yet bind each field to the wrong view.
     */
    public ItemMultiCartBinding(@NonNull LinearLayout rootView, @NonNull TextView secondText, @NonNull TextView firstText) {
        this.rootView = rootView;
        this.secondText = secondText;
        this.firstText = firstText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemMultiCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      return new ItemMultiCartBinding((LinearLayout) rootView, secondText, firstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMultiCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is bound whether or not it was added to parent, so the binding is usable
    // before the view is attached.
    View root = inflater.inflate(R.layout.item_multi_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
