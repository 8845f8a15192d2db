/*
 * Binds one deal card: a LinearLayout root with twelve child views, namely two images, two
 * LinearLayout containers and eight TextViews. inflate builds R.layout.card_deal and passes its
 * root to bind, which resolves the twelve ids in field order and throws naming the first absent
 * one. The binding computes and formats nothing; every text and image is set by the code holding
 * it.
 */
package com.rennerel.metrodealandroid.databinding;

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

/** card_deal: a deal card of app.deal.list.DealAdapter. */
public final class CardDealBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the card layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivDealImage;
    @NonNull
    public final ImageView ivMerchantLogo;
    @NonNull
    public final TextView tvMerchant;
    /**
     * llReviews and llInfo are held as LinearLayouts, so a caller can change a whole container's
     * visibility at once rather than one view at a time.
     */
    @NonNull
    public final LinearLayout llReviews;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvReviews;
    @NonNull
    public final TextView tvBought;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout llInfo;
    /**
     * tvOriginalPrice, tvPrice and tvPercentOff are independent TextViews. The binding does no
     * arithmetic or formatting, so whatever they display is set by the caller.
     */
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPercentOff;

    /**
     * Parameters follow the same order as the lookups. Eight are TextViews, so swapping two
     * compiles cleanly but shows values in the wrong places.
     */
    public CardDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDealImage, @NonNull ImageView ivMerchantLogo, @NonNull TextView tvMerchant, @NonNull LinearLayout llReviews, @NonNull TextView tvRating, @NonNull TextView tvReviews, @NonNull TextView tvBought, @NonNull TextView tvTitle, @NonNull LinearLayout llInfo, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvPercentOff) {
        this.rootView = rootView;
        this.ivDealImage = ivDealImage;
        this.ivMerchantLogo = ivMerchantLogo;
        this.tvMerchant = tvMerchant;
        this.llReviews = llReviews;
        this.tvRating = tvRating;
        this.tvReviews = tvReviews;
        this.tvBought = tvBought;
        this.tvTitle = tvTitle;
        this.llInfo = llInfo;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvPercentOff = tvPercentOff;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Twelve lookups, each storing its id before searching. For example, if llReviews and tvPrice
   * were both missing, the break at llReviews stops the search and only llReviews is named.
   */
  @NonNull
  public static CardDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDealImage;
      ImageView ivDealImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDealImage == null) {
        break missingId;
      }
      id = R.id.ivMerchantLogo;
      ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }
      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }
      id = R.id.llReviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }
      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }
      id = R.id.tvReviews;
      TextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }
      id = R.id.tvBought;
      TextView tvBought = ViewBindings.findChildViewById(rootView, id);
      if (tvBought == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvPercentOff;
      TextView tvPercentOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOff == null) {
        break missingId;
      }
      // Reached only when all twelve views were found; the cast throws if the root is not a
      // LinearLayout.
      return new CardDealBinding((LinearLayout) rootView, ivDealImage, ivMerchantLogo, tvMerchant, llReviews, tvRating, tvReviews, tvBought, tvTitle, llInfo, tvOriginalPrice, tvPrice, tvPercentOff);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams from that parent
   * without adding it. This suits containers that add the view themselves later.
   */
  @NonNull
  public static CardDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always false here, so the inflater returns the card's own root rather than the parent.
    View root = inflater.inflate(R.layout.card_deal, parent, false);
    // Needs a non-null parent when true. The add happens before bind, so a failed bind leaves the
    // view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
