/*
 * Gives typed access to the views of the special_deal layout: a FrameLayout root holding a
 * CardView with image, avatar, text and icon views. inflate creates the tree and passes its root
 * to bind. bind resolves fourteen required child ids in order and either builds an instance or
 * throws, naming the first one missing. The root is kept in a field called root, not rootView, and
 * getRoot returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * special_deal: a card of one special deal of the same supplier.
 */
public final class SpecialDealBinding implements ViewBinding {
    /**
     * The only field not looked up by id. bind receives this view as its argument and casts it to
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final FrameLayout flImageContainer;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final TextView tvSupplierName;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrevPrice;

    @NonNull
    public final TextView tvOff;

    @NonNull
    public final TextView tvBrought;

    @NonNull
    public final ImageView imgDelivery;

    @NonNull
    public final ImageView imgTakeout;

    @NonNull
    public final ImageView imgFavorite;

    /**
     * Stores the references in declaration order, which is the same order bind uses in its
     * constructor call; adding a view means changing both together.
     */
    public SpecialDealBinding(@NonNull FrameLayout root, @NonNull CardView cardView, @NonNull LinearLayout contentView, @NonNull FrameLayout flImageContainer, @NonNull ImageView ivHeader, @NonNull ImageView imgAvatar, @NonNull TextView tvSupplierName, @NonNull TextView tvSubTitle, @NonNull TextView tvPrice, @NonNull TextView tvPrevPrice, @NonNull TextView tvOff, @NonNull TextView tvBrought, @NonNull ImageView imgDelivery, @NonNull ImageView imgTakeout, @NonNull ImageView imgFavorite) {
        this.root = root;
        this.cardView = cardView;
        this.contentView = contentView;
        this.flImageContainer = flImageContainer;
        this.ivHeader = ivHeader;
        this.imgAvatar = imgAvatar;
        this.tvSupplierName = tvSupplierName;
        this.tvSubTitle = tvSubTitle;
        this.tvPrice = tvPrice;
        this.tvPrevPrice = tvPrevPrice;
        this.tvOff = tvOff;
        this.tvBrought = tvBrought;
        this.imgDelivery = imgDelivery;
        this.imgTakeout = imgTakeout;
        this.imgFavorite = imgFavorite;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  /**
   * cardView is looked up first, so a layout without it reports that id even when others are
   * missing too. id is reassigned before each lookup, so after break missingId leaves the block it
   * names the view that failed. For example, with everything present except imgTakeout, thirteen
   * checks pass and the message names imgTakeout.
   */
  @NonNull
  public static SpecialDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      // The generic result is cast to the androidx CardView at this assignment. A view with this
      // id but of a different class throws ClassCastException rather than reaching the null check.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.flImageContainer;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }
      id = R.id.tvSupplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvPrevPrice;
      TextView tvPrevPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevPrice == null) {
        break missingId;
      }
      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }
      id = R.id.tvBrought;
      TextView tvBrought = ViewBindings.findChildViewById(rootView, id);
      if (tvBrought == null) {
        break missingId;
      }
      id = R.id.imgDelivery;
      ImageView imgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }
      id = R.id.imgTakeout;
      ImageView imgTakeout = ViewBindings.findChildViewById(rootView, id);
      if (imgTakeout == null) {
        break missingId;
      }
      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }
      // Reached only after all fourteen lookups returned non-null views. The cast requires the
      // root itself to be a FrameLayout.
      return new SpecialDealBinding((FrameLayout) rootView, cardView, contentView, flImageContainer, ivHeader, imgAvatar, tvSupplierName, tvSubTitle, tvPrice, tvPrevPrice, tvOff, tvBrought, imgDelivery, imgTakeout, imgFavorite);
    }
    // The numeric id is turned into its resource name for the message, and the failure is thrown
    // as NullPointerException instead of returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SpecialDealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the card root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card's own root rather than parent.
    // Passing parent still lets the inflater derive layout parameters for the root.
    View root = inflater.inflate(R.layout.special_deal, parent, false);
    if (attachToParent) {
      // Manual attach; attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
