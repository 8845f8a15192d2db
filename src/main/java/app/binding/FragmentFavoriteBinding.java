/*
 * Holds typed references to the views of the favourites layout, so callers use fields instead of
 * repeated id lookups. An instance comes from one of two paths: either inflate overload inflates
 * the layout and passes its root to bind, or a caller runs bind on a tree that is already
 * inflated. bind finds each required child by id and fails at the first one absent. The instance
 * keeps ten final view fields, root included, and getRoot hands the root back for the host to
 * attach or return.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * fragment_favorite: the favourites tab, a status bar spacer, the user's avatar and name, the deals/merchants switch, the two lists under a pull-to-refresh and the empty image.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of any other
   * type throws a ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View vStatusBarOffset;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvMerchants;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMerchants;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each one was
   * actually found.
   */
  public FragmentFavoriteBinding(@NonNull LinearLayout rootView, @NonNull View vStatusBarOffset,
      @NonNull ImageView imgAvatar, @NonNull TextView tvFullName, @NonNull TextView tvDeals,
      @NonNull TextView tvMerchants, @NonNull ImageView imgEmpty,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvMerchants) {
    this.rootView = rootView;
    this.vStatusBarOffset = vStatusBarOffset;
    this.imgAvatar = imgAvatar;
    this.tvFullName = tvFullName;
    this.tvDeals = tvDeals;
    this.tvMerchants = tvMerchants;
    this.imgEmpty = imgEmpty;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.rvMerchants = rvMerchants;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup came back null, which the error message below names.
    int id;
    // The lookups run in field order, and the first null breaks out of the block, so only the
    // first absent view is reported; with both tvDeals and imgEmpty absent, the message names
    // tvDeals.
    missingId: {
      id = R.id.vStatusBarOffset;
      View vStatusBarOffset = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarOffset == null) {
        break missingId;
      }
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }
      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }
      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }
      id = R.id.tvMerchants;
      TextView tvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchants == null) {
        break missingId;
      }
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.rvMerchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }
      // Reached only when all nine child lookups returned a view.
      return new FragmentFavoriteBinding((LinearLayout) rootView, vStatusBarOffset, imgAvatar, tvFullName, tvDeals, tvMerchants, imgEmpty, swipeRefresh, recyclerView, rvMerchants);
    }
    // getResourceName turns the int id into its "package:type/entry" form, e.g.
    // "<package>:id/tvDeals", so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching is done separately below; the parent is still passed so the root gets layout
    // parameters generated by it.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a required view has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }
}
