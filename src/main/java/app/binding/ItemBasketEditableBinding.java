/*
 * Wraps the editable cart row: a LinearLayout root holding a quantity text between decrement and
 * increment images, the menu name, price and remarks texts, and a nested list for add-ons. inflate
 * builds the row and passes its root to bind. bind finds the seven children by id in constructor
 * order, stops at the first one missing and throws a NullPointerException naming its resource;
 * otherwise it wraps them. No listeners or adapters are set here, so the quantity images and the
 * add-on list do nothing until callers wire them up.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * item_basket_editable: a cart line with quantity buttons, remarks and its add-ons.
 */
public final class ItemBasketEditableBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as AppCompatImageView, so the view found under each of these ids must be that class or
     * a subclass, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imgDecrement;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final AppCompatImageView imgIncrement;

    @NonNull
    public final TextView tvMenuName;

    @NonNull
    public final TextView tvMenuPrice;

    @NonNull
    public final TextView tvRemarks;

    /**
     * A list nested inside each row; its adapter and contents are set by callers, separately from
     * whatever list holds the rows.
     */
    @NonNull
    public final RecyclerView rvAddOns;

    public ItemBasketEditableBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView imgDecrement, @NonNull TextView tvQuantity, @NonNull AppCompatImageView imgIncrement, @NonNull TextView tvMenuName, @NonNull TextView tvMenuPrice, @NonNull TextView tvRemarks, @NonNull RecyclerView rvAddOns) {
        this.root = root;
        this.imgDecrement = imgDecrement;
        this.tvQuantity = tvQuantity;
        this.imgIncrement = imgIncrement;
        this.tvMenuName = tvMenuName;
        this.tvMenuPrice = tvMenuPrice;
        this.tvRemarks = tvRemarks;
        this.rvAddOns = rvAddOns;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ItemBasketEditableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgDecrement, tvQuantity, imgIncrement, then the texts and the list, so a row
    // lacking both tvQuantity and rvAddOns reports only tvQuantity.
    missingId: {
      id = R.id.imgDecrement;
      AppCompatImageView imgDecrement = ViewBindings.findChildViewById(rootView, id);
      if (imgDecrement == null) {
        break missingId;
      }
      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }
      id = R.id.imgIncrement;
      AppCompatImageView imgIncrement = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrement == null) {
        break missingId;
      }
      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }
      id = R.id.tvMenuPrice;
      TextView tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }
      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }
      id = R.id.rvAddOns;
      RecyclerView rvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOns == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups have succeeded.
      return new ItemBasketEditableBinding((LinearLayout) rootView, imgDecrement, tvQuantity, imgIncrement, tvMenuName, tvMenuPrice, tvRemarks, rvAddOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBasketEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketEditableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only for layout parameters; attaching is done below, where a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_basket_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
