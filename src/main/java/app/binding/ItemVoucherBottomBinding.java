/*
 * Gives a voucher-code row typed access to its four child views through final fields, so callers
 * skip repeated id lookups. Either inflate overload builds the row from item_voucher_bottom and
 * passes it to bind, or a caller holding a row view calls bind itself. bind checks every child
 * before it constructs the binding, so a returned binding never has a missing view. The class
 * keeps no state beyond those references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_voucher_bottom: a voucher code row under an order (code, barcode, used mark, view-details button).
 */
public final class ItemVoucherBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvVoucherCode;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgUsed;

  @NonNull
  public final Button btnViewDetails;

  public ItemVoucherBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVoucherCode, @NonNull ImageView imgImage, @NonNull ImageView imgUsed, @NonNull Button btnViewDetails) {
    this.rootView = rootView;
    this.tvVoucherCode = tvVoucherCode;
    this.imgImage = imgImage;
    this.imgUsed = imgUsed;
    this.btnViewDetails = btnViewDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up tvVoucherCode, imgImage, imgUsed and btnViewDetails in that order. id is reassigned
   * before each lookup, so when one lookup returns null, the break leaves id holding that view's
   * id. The code after the block turns that id into a resource name for the exception, so only the
   * first missing view is reported.
   */
  @NonNull
  public static ItemVoucherBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvVoucherCode;
      TextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }
      id = R.id.imgUsed;
      ImageView imgUsed = ViewBindings.findChildViewById(rootView, id);
      if (imgUsed == null) {
        break missingId;
      }
      id = R.id.btnViewDetails;
      Button btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }
      return new ItemVoucherBottomBinding((LinearLayout) rootView, tvVoucherCode, imgImage, imgUsed, btnViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVoucherBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when attaching, so parent only supplies layout params.
   * The root is then added explicitly. A true flag with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static ItemVoucherBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
