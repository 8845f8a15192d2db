/*
 * Binds the bottom navigation layout: a LinearLayout root and nineteen child views. The child
 * views form six ll rows, each with an img and a tv view, plus imgPlaceholder, which sits between
 * llAccount and imgAccount in field and lookup order. inflate builds
 * R.layout.bottom_navigation_layout and passes the root to bind, which must resolve all nineteen
 * ids or throw. The binding keeps no selected-tab state and sets no listeners, so its owner tracks
 * selection and reacts to clicks.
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

/**
 * bottom_navigation_layout: the six tabs of the BottomNavigation widget (home, for you, deal map,
 * favourites, account with its avatar, dalnerix), each an icon and a label in a clickable row.
 */
public final class BottomNavigationLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout because bind casts to it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each ll row is a LinearLayout held separately from its icon and label, so a caller can attach
   * a click listener or change visibility for the whole row at once.
   */
  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final LinearLayout llForYou;

  @NonNull
  public final ImageView imgForYou;

  @NonNull
  public final TextView tvForYou;

  @NonNull
  public final LinearLayout llDealMap;

  @NonNull
  public final ImageView imgDealMap;

  @NonNull
  public final TextView tvDealMap;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final LinearLayout llAccount;

  /**
   * A separate required ImageView next to imgAccount. The layout must keep both ids, even if one
   * is usually hidden, or bind throws.
   */
  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final TextView tvAccount;

  /**
   * The lookup uses R.id.llDalneRix exactly, with a capital R, while the icon and label use
   * imgDalnerix and tvDalnerix. Renaming any of these ids in the layout needs a matching change
   * here.
   */
  @NonNull
  public final LinearLayout llDalneRix;

  @NonNull
  public final ImageView imgDalnerix;

  @NonNull
  public final TextView tvDalnerix;

  /**
   * Parameters follow lookup order. With many same-typed arguments, swapping two compiles cleanly
   * but wires the wrong tab, so keep this order in step with bind.
   */
  public BottomNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHome, @NonNull ImageView imgHome, @NonNull TextView tvHome,
      @NonNull LinearLayout llForYou, @NonNull ImageView imgForYou, @NonNull TextView tvForYou,
      @NonNull LinearLayout llDealMap, @NonNull ImageView imgDealMap, @NonNull TextView tvDealMap,
      @NonNull LinearLayout llFavorite, @NonNull ImageView imgFavorite,
      @NonNull TextView tvFavorite, @NonNull LinearLayout llAccount,
      @NonNull ImageView imgPlaceholder, @NonNull ImageView imgAccount,
      @NonNull TextView tvAccount, @NonNull LinearLayout llDalneRix,
      @NonNull ImageView imgDalnerix, @NonNull TextView tvDalnerix) {
    this.rootView = rootView;
    this.llHome = llHome;
    this.imgHome = imgHome;
    this.tvHome = tvHome;
    this.llForYou = llForYou;
    this.imgForYou = imgForYou;
    this.tvForYou = tvForYou;
    this.llDealMap = llDealMap;
    this.imgDealMap = imgDealMap;
    this.tvDealMap = tvDealMap;
    this.llFavorite = llFavorite;
    this.imgFavorite = imgFavorite;
    this.tvFavorite = tvFavorite;
    this.llAccount = llAccount;
    this.imgPlaceholder = imgPlaceholder;
    this.imgAccount = imgAccount;
    this.tvAccount = tvAccount;
    this.llDalneRix = llDalneRix;
    this.imgDalnerix = imgDalnerix;
    this.tvDalnerix = tvDalnerix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Nineteen lookups in field order, each storing its id first. For example, if imgAccount were
   * absent, llAccount and imgPlaceholder are found, the break happens at imgAccount, the message
   * names it, and no later view is checked.
   */
  @NonNull
  public static BottomNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }
      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }
      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }
      id = R.id.llForYou;
      LinearLayout llForYou = ViewBindings.findChildViewById(rootView, id);
      if (llForYou == null) {
        break missingId;
      }
      id = R.id.imgForYou;
      ImageView imgForYou = ViewBindings.findChildViewById(rootView, id);
      if (imgForYou == null) {
        break missingId;
      }
      id = R.id.tvForYou;
      TextView tvForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvForYou == null) {
        break missingId;
      }
      id = R.id.llDealMap;
      LinearLayout llDealMap = ViewBindings.findChildViewById(rootView, id);
      if (llDealMap == null) {
        break missingId;
      }
      id = R.id.imgDealMap;
      ImageView imgDealMap = ViewBindings.findChildViewById(rootView, id);
      if (imgDealMap == null) {
        break missingId;
      }
      id = R.id.tvDealMap;
      TextView tvDealMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDealMap == null) {
        break missingId;
      }
      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }
      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }
      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }
      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }
      id = R.id.imgPlaceholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }
      id = R.id.imgAccount;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }
      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }
      id = R.id.llDalneRix;
      LinearLayout llDalneRix = ViewBindings.findChildViewById(rootView, id);
      if (llDalneRix == null) {
        break missingId;
      }
      id = R.id.imgDalnerix;
      ImageView imgDalnerix = ViewBindings.findChildViewById(rootView, id);
      if (imgDalnerix == null) {
        break missingId;
      }
      id = R.id.tvDalnerix;
      TextView tvDalnerix = ViewBindings.findChildViewById(rootView, id);
      if (tvDalnerix == null) {
        break missingId;
      }
      // Reached only after all nineteen lookups succeed. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new BottomNavigationLayoutBinding((LinearLayout) rootView, llHome, imgHome, tvHome, llForYou, imgForYou, tvForYou, llDealMap, imgDealMap, tvDealMap, llFavorite, imgFavorite, tvFavorite, llAccount, imgPlaceholder, imgAccount, tvAccount, llDalneRix, imgDalnerix, tvDalnerix);
    }
    // Maps the failing numeric id to its resource name so the error says which tab view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout root; attaching, if requested, is done
    // below.
    View root = inflater.inflate(R.layout.bottom_navigation_layout, parent, false);
    // A true attachToParent requires a non-null parent. Adding happens before bind, so a
    // missing-id failure occurs with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
