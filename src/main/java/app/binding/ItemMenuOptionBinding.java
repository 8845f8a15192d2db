/*
 * Binds the three views of one add-on row in the item_menu_option layout, whose root must be a
 * LinearLayout. inflate creates the row and calls bind, which checks ivSelector, tvOptionName and
 * tvPrice in that order and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * item_menu_option: one add-on of a menu item with its selector and price.
 */
public final class ItemMenuOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final TextView tvOptionName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Keeps the references exactly as passed, without checking them; instances from bind or
     * inflate already have all three views found.
     */
    public ItemMenuOptionBinding(@NonNull LinearLayout root, @NonNull ImageView ivSelector, @NonNull TextView tvOptionName, @NonNull TextView tvPrice) {
        this.root = root;
        this.ivSelector = ivSelector;
        this.tvOptionName = tvOptionName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ItemMenuOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }
      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      return new ItemMenuOptionBinding((LinearLayout) rootView, ivSelector, tvOptionName, tvPrice);
    }
    // If ivSelector is present but tvOptionName is not, id still holds R.id.tvOptionName here, so
    // tvPrice is never looked up and the message reports tvOptionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // root joins the parent only through addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
