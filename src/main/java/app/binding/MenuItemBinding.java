/*
 * Gives one menu row typed access to nine child views through final fields. inflate builds the row
 * from menu_item and passes it to bind, and bind can also be called on a row inflated elsewhere.
 * The root field here is named root rather than rootView, so code written against the rootView
 * field of the other bindings will not compile against this one. getRoot works for both.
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
 * menu_item: one menu row of a menu deal (name, description, quantity, prices, image, unavailable mark).
 */
public final class MenuItemBinding implements ViewBinding {
    /**
     * Named root, unlike the rootView fields of the other bindings. The bind parameter is still
     * called rootView and, after the cast, is this same object.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDescriptionText;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final LinearLayout llOrigPrice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvOff;

    @NonNull
    public final ImageView ivMenuImage;

    @NonNull
    public final TextView tvUnavailable;

    public MenuItemBinding(@NonNull LinearLayout root, @NonNull TextView tvName, @NonNull TextView tvDescriptionText, @NonNull TextView tvQuantity, @NonNull TextView tvPrice, @NonNull LinearLayout llOrigPrice, @NonNull TextView tvOriginalPrice, @NonNull TextView tvOff, @NonNull ImageView ivMenuImage, @NonNull TextView tvUnavailable) {
        this.root = root;
        this.tvName = tvName;
        this.tvDescriptionText = tvDescriptionText;
        this.tvQuantity = tvQuantity;
        this.tvPrice = tvPrice;
        this.llOrigPrice = llOrigPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvOff = tvOff;
        this.ivMenuImage = ivMenuImage;
        this.tvUnavailable = tvUnavailable;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  /**
   * Checks nine ids in field order and stops at the first absent one. If tvOff is missing, for
   * example, tvName through tvOriginalPrice have been found, ivMenuImage and tvUnavailable are
   * never searched, and the message names tvOff. ViewBindings.findChildViewById searches only
   * below the root, so an id placed on the root view itself counts as missing. A root that is not
   * a ViewGroup makes tvName the reported id.
   */
  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvDescriptionText;
      TextView tvDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionText == null) {
        break missingId;
      }
      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.llOrigPrice;
      LinearLayout llOrigPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOrigPrice == null) {
        break missingId;
      }
      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }
      id = R.id.ivMenuImage;
      ImageView ivMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImage == null) {
        break missingId;
      }
      id = R.id.tvUnavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails here with ClassCastException, after all nine
      // lookups have passed.
      return new MenuItemBinding((LinearLayout) rootView, tvName, tvDescriptionText, tvQuantity, tvPrice, llOrigPrice, tvOriginalPrice, tvOff, ivMenuImage, tvUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated against parent for its layout params but not attached by the inflater.
   * addView attaches it only when the flag is true, and that path needs a non-null parent.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
