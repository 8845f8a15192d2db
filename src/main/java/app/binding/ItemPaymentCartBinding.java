/*
 * Binds one cart line of the payment summary, built from item_payment_cart under a LinearLayout
 * root. bind finds tvMenuName, tvMenuPrice, tvRemarks and rvAddOns in that order and fails on the
 * first one absent. The add-on list is exposed as a RecyclerView, so its content comes from
 * whatever adapter a caller sets on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A cart line in the payment summary (item_payment_cart): name with quantity, price, remarks and add-ons.
 */
public final class ItemPaymentCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Only the list view is bound here; this class sets neither its layout manager nor its adapter.
   */
  @NonNull
  public final RecyclerView rvAddOns;

  public ItemPaymentCartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMenuName, @NonNull TextView tvMenuPrice, @NonNull TextView tvRemarks, @NonNull RecyclerView rvAddOns) {
    this.rootView = rootView;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
    this.tvRemarks = tvRemarks;
    this.rvAddOns = rvAddOns;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // A view with this id that is not a RecyclerView fails the implicit cast at assignment with
      // a ClassCastException, not with the missing-view error.
      RecyclerView rvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOns == null) {
        break missingId;
      }
      return new ItemPaymentCartBinding((LinearLayout) rootView, tvMenuName, tvMenuPrice, tvRemarks, rvAddOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPaymentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
