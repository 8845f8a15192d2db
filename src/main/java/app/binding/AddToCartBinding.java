/*
 * Binds the activity_add_to_cart layout to typed fields: eleven child views under a LinearLayout
 * root. They cover the item's name and description, an add-ons list, a note field, decrement and
 * increment images around a quantity text, the add button, an out-of-stock text and a progress
 * bar. inflate creates the layout and passes its root to bind, which builds the binding only when
 * every lookup succeeds. Callers then reach single views through the final fields and the whole
 * tree through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * activity_add_to_cart: one menu item with its add-ons, a note, the quantity and the add button (AddToCartActivity).
 */
public final class AddToCartBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts whatever root it receives to LinearLayout, so the layout
     * must keep a LinearLayout at the top.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvMenuName;

    @NonNull
    public final TextView tvMenuDescription;

    /**
     * Only the list view itself is bound; no adapter or layout manager is set on it by this class.
     */
    @NonNull
    public final RecyclerView rvAddOns;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final ImageView imgDecrement;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final ImageView imgIncrement;

    @NonNull
    public final Button btnAddToCart;

    @NonNull
    public final TextView tvOutOfStock;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the views as given, with no checks of its own; bind is the path that guarantees each
     * argument came from a successful lookup.
     */
    public AddToCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvMenuName, @NonNull TextView tvMenuDescription, @NonNull RecyclerView rvAddOns, @NonNull EditText etNote, @NonNull ImageView imgDecrement, @NonNull TextView tvQuantity, @NonNull ImageView imgIncrement, @NonNull Button btnAddToCart, @NonNull TextView tvOutOfStock, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvMenuName = tvMenuName;
        this.tvMenuDescription = tvMenuDescription;
        this.rvAddOns = rvAddOns;
        this.etNote = etNote;
        this.imgDecrement = imgDecrement;
        this.tvQuantity = tvQuantity;
        this.imgIncrement = imgIncrement;
        this.btnAddToCart = btnAddToCart;
        this.tvOutOfStock = tvOutOfStock;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AddToCartBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early on the first null lookup, and lookups run in field order.
    // If both tvMenuName and progressBar are absent, only tvMenuName is reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }
      id = R.id.tvMenuDescription;
      TextView tvMenuDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDescription == null) {
        break missingId;
      }
      id = R.id.rvAddOns;
      RecyclerView rvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOns == null) {
        break missingId;
      }
      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }
      id = R.id.imgDecrement;
      ImageView imgDecrement = ViewBindings.findChildViewById(rootView, id);
      if (imgDecrement == null) {
        break missingId;
      }
      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }
      id = R.id.imgIncrement;
      ImageView imgIncrement = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrement == null) {
        break missingId;
      }
      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }
      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      return new AddToCartBinding((LinearLayout) rootView, imgClose, tvMenuName, tvMenuDescription, rvAddOns, etNote, imgDecrement, tvQuantity, imgIncrement, btnAddToCart, tvOutOfStock, progressBar);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, such as the
    // tvOutOfStock entry when that lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding by hand below keeps the return value on the inflated root,
    // so bind searches that root rather than parent. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
