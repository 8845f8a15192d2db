/*
 * Binds an add-on line of a tracked order from item_tracking_addon, whose root must be a
 * ConstraintLayout, unlike the LinearLayout roots of the cart rows. bind needs tvAddonName and
 * then tvAddOnPrice. It throws naming the first of them it cannot find, and otherwise builds the
 * binding around the cast root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * item_tracking_addon: an add-on line under an item of a tracked order.
 */
public final class ItemTrackingAddonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvAddonName;

    @NonNull
    public final TextView tvAddOnPrice;

    /**
     * Stores the three references unchecked; bind ensures they are non-null before calling it.
     */
    public ItemTrackingAddonBinding(@NonNull ConstraintLayout root, @NonNull TextView tvAddonName, @NonNull TextView tvAddOnPrice) {
        this.root = root;
        this.tvAddonName = tvAddonName;
        this.tvAddOnPrice = tvAddOnPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ItemTrackingAddonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddonName;
      TextView tvAddonName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonName == null) {
        break missingId;
      }
      id = R.id.tvAddOnPrice;
      TextView tvAddOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnPrice == null) {
        break missingId;
      }
      // Because of the cast to ConstraintLayout, changing the layout's root to another ViewGroup
      // type breaks here with a ClassCastException even when both text views exist.
      return new ItemTrackingAddonBinding((ConstraintLayout) rootView, tvAddonName, tvAddOnPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTrackingAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, because addView below is called
    // on parent.
    View root = inflater.inflate(R.layout.item_tracking_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
