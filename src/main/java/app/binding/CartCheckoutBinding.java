/*
 * Binds the activity_cart_checkout layout: twelve child views under a FrameLayout root. They
 * include a header image, back image, supplier logo, supplier and branch texts, a promo group with
 * its text and progress bar, a step container, a total text, a continue button and a loading view.
 * Either inflate overload creates the layout and hands its root to bind. bind resolves all twelve
 * IDs in field order and throws on the first one it cannot find, so a returned binding never holds
 * a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * activity_cart_checkout: the cart checkout screen (CartCheckoutActivty): supplier header, promo, the step container and the total.
 */
public final class CartCheckoutBinding implements ViewBinding {
    /**
     * Unlike several sibling bindings, the root here is a FrameLayout; bind casts to that type, so
     * the layout's top view must be one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView supplierLogoImage;

    @NonNull
    public final TextView supplierNameText;

    @NonNull
    public final TextView branchNameText;

    /**
     * Typed as a LinearLayout, so only LinearLayout members are available on it without a further
     * cast.
     */
    @NonNull
    public final LinearLayout promoContainer;

    @NonNull
    public final TextView promoText;

    @NonNull
    public final ProgressBar promoProgressBar;

    /**
     * Bound as a bare FrameLayout; views placed inside it later are not reachable through this
     * binding's fields.
     */
    @NonNull
    public final FrameLayout stepContainer;

    @NonNull
    public final TextView cartTotalText;

    @NonNull
    public final Button btnContinue;

    /**
     * A FrameLayout of its own, separate from rootView; this class sets no visibility on it or on
     * any other view.
     */
    @NonNull
    public final FrameLayout loadingView;

    /**
     * Assigns each view to its field without checking it; the non-null guarantee comes from bind,
     * not from this constructor.
     */
    public CartCheckoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView headerView, @NonNull ImageView imgBack, @NonNull ImageView supplierLogoImage, @NonNull TextView supplierNameText, @NonNull TextView branchNameText, @NonNull LinearLayout promoContainer, @NonNull TextView promoText, @NonNull ProgressBar promoProgressBar, @NonNull FrameLayout stepContainer, @NonNull TextView cartTotalText, @NonNull Button btnContinue, @NonNull FrameLayout loadingView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.imgBack = imgBack;
        this.supplierLogoImage = supplierLogoImage;
        this.supplierNameText = supplierNameText;
        this.branchNameText = branchNameText;
        this.promoContainer = promoContainer;
        this.promoText = promoText;
        this.promoProgressBar = promoProgressBar;
        this.stepContainer = stepContainer;
        this.cartTotalText = cartTotalText;
        this.btnContinue = btnContinue;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static CartCheckoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block below breaks, id still holds the ID whose view was
    // missing.
    int id;
    // Any null result jumps past the return to the throw. If promoText is missing, for example,
    // the search stops there and promoProgressBar and later IDs are never looked up.
    missingId: {
      id = R.id.headerView;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.supplierLogoImage;
      ImageView supplierLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (supplierLogoImage == null) {
        break missingId;
      }
      id = R.id.supplierNameText;
      TextView supplierNameText = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameText == null) {
        break missingId;
      }
      id = R.id.branchNameText;
      TextView branchNameText = ViewBindings.findChildViewById(rootView, id);
      if (branchNameText == null) {
        break missingId;
      }
      id = R.id.promoContainer;
      LinearLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }
      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }
      id = R.id.promoProgressBar;
      ProgressBar promoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (promoProgressBar == null) {
        break missingId;
      }
      id = R.id.stepContainer;
      FrameLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }
      id = R.id.cartTotalText;
      TextView cartTotalText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalText == null) {
        break missingId;
      }
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      return new CartCheckoutBinding((FrameLayout) rootView, headerView, imgBack, supplierLogoImage, supplierNameText, branchNameText, promoContainer, promoText, promoProgressBar, stepContainer, cartTotalText, btnContinue, loadingView);
    }
    // Converts the numeric ID to its resource name, so the message shows something like the
    // promoText entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root then carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout parameters can be made for it; attaching is left
    // to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
