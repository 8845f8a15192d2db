/*
 * Gives typed, non-null access to the views of one favourite-deal row built from the
 * item_favorites layout. Either inflate call builds the view tree and hands its root to bind. bind
 * looks up nine child views by id in a fixed order and passes them, with the root, to the
 * constructor. The first id it cannot find stops the lookup and raises a NullPointerException
 * naming that id, so a returned binding has every field set.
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
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * item_favorites: one favourite deal, its image, supplier, title, prices, discount and bought count, with the heart that removes it.
 */
public final class ItemFavoritesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final TextView tvTitle;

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

  public ItemFavoritesBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgImage, @NonNull ImageView imgFavorite, @NonNull TextView tvTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvPrice, @NonNull TextView tvPrevPrice,
      @NonNull TextView tvOff, @NonNull TextView tvBrought) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgImage = imgImage;
    this.imgFavorite = imgFavorite;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvPrice = tvPrice;
    this.tvPrevPrice = tvPrevPrice;
    this.tvOff = tvOff;
    this.tvBrought = tvBrought;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesBinding bind(@NonNull View rootView) {
    // id always holds the resource id last tried, so when a lookup breaks out of the block the
    // throw below names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // for every id when rootView is not a ViewGroup.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }
      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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
      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemFavoritesBinding((FrameLayout) rootView, cardView, imgImage, imgFavorite, tvTitle, tvSubTitle, tvPrice, tvPrevPrice, tvOff, tvBrought);
    }
    // Reached only through a break. Example: with cardView and imgImage found but imgFavorite
    // absent, id equals R.id.imgFavorite, and the message ends with the full resource name in
    // package:id/imgFavorite form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
