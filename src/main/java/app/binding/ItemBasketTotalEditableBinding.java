/*
 * Wraps the cart total row: a LinearLayout root with the total price text, a ConstraintLayout for
 * the savings, its savings text, and increment and decrement images. bind looks up the five
 * children by id in constructor-parameter order and throws a NullPointerException naming the first
 * id that is absent. The inflate overloads produce the root and then call bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * item_basket_total_editable: the cart total row with the savings line.
 */
public final class ItemBasketTotalEditableBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * The savings container and its text are both searched for from rootView, not one inside the
     * other, so the text is found wherever it sits under the root.
     */
    @NonNull
    public final ConstraintLayout clTotalSavings;

    @NonNull
    public final TextView tvTotalSavings;

    /**
     * These use the same R.id names as the images in the editable item row; each bind searches
     * only its own root, so the shared ids do not clash. Here, though, increment comes before
     * decrement in the fields and parameters, the opposite of that row.
     */
    @NonNull
    public final AppCompatImageView imgIncrement;

    @NonNull
    public final AppCompatImageView imgDecrement;

    public ItemBasketTotalEditableBinding(@NonNull LinearLayout root, @NonNull TextView tvTotalPrice, @NonNull ConstraintLayout clTotalSavings, @NonNull TextView tvTotalSavings, @NonNull AppCompatImageView imgIncrement, @NonNull AppCompatImageView imgDecrement) {
        this.root = root;
        this.tvTotalPrice = tvTotalPrice;
        this.clTotalSavings = clTotalSavings;
        this.tvTotalSavings = tvTotalSavings;
        this.imgIncrement = imgIncrement;
        this.imgDecrement = imgDecrement;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ItemBasketTotalEditableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is total price, savings container, savings text, increment, decrement; when
      // several are absent, the first one in this order is the one reported.
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }
      id = R.id.clTotalSavings;
      ConstraintLayout clTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (clTotalSavings == null) {
        break missingId;
      }
      id = R.id.tvTotalSavings;
      TextView tvTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavings == null) {
        break missingId;
      }
      id = R.id.imgIncrement;
      AppCompatImageView imgIncrement = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrement == null) {
        break missingId;
      }
      id = R.id.imgDecrement;
      AppCompatImageView imgDecrement = ViewBindings.findChildViewById(rootView, id);
      if (imgDecrement == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws a ClassCastException even after every
      // lookup has succeeded.
      return new ItemBasketTotalEditableBinding((LinearLayout) rootView, tvTotalPrice, clTotalSavings, tvTotalSavings, imgIncrement, imgDecrement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBasketTotalEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketTotalEditableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the row's own root and not the
    // parent; attaching is done below.
    View root = inflater.inflate(R.layout.item_basket_total_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
