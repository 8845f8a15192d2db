/*
 * Binds the activity_special_deals layout, rooted in a CoordinatorLayout, and keeps a banner
 * image, a logo image, a RecyclerView, a SwipeRefreshLayout and a title text. Two factories exist
 * and they differ: inflate builds the tree itself and requires nine IDs, while bind works on any
 * existing tree and requires only the five it stores. Both stop at the first absent ID and throw
 * with its resource name; getRoot returns the CoordinatorLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennerel.metrodealandroid.R;

public final class SpecialDealsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView titleText;

    public SpecialDealsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView bannerImage, @NonNull ImageView logoImage,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView titleText) {
        this.root = rootView;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    /**
     * No overload with a parent exists here; this one always inflates detached and does its own
     * lookups instead of calling bind.
     */
    @NonNull
    public static SpecialDealsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes are not turned into LayoutParams,
        // so any that matter must be set when it is added elsewhere.
        View rootView = inflater.inflate(R.layout.activity_special_deals, null, false);
        int id;
        missingId: {
            // appBar, collapsing_toolbar, imgM and rlToolbar are checked only on this path: a tree
            // lacking any of them fails here but would pass bind.
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.imgBanner;
            // Found views are cast to their declared type; bannerImage must be an
            // AppCompatImageView, not just any ImageView.
            AppCompatImageView bannerImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.imgM;
            ImageView imgM = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgM == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the four extra views are required but
            // not stored.
            return new SpecialDealsBinding((CoordinatorLayout) rootView, bannerImage, logoImage,
                    recyclerView, swipeRefresh, titleText);
        }
        // Example: a layout whose collapsing toolbar lacks its ID breaks out at the second lookup,
        // so id equals R.id.collapsing_toolbar and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static SpecialDealsBinding bind(@NonNull View rootView) {
    // Declared outside the block so a break leaves the failing ID in place.
    int id;
    missingId: {
      // Checks only the five views the binding stores, in field order; no other IDs are looked
      // for.
      id = R.id.imgBanner;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }
      id = R.id.imgLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must itself be a CoordinatorLayout or this cast throws ClassCastException.
      return new SpecialDealsBinding((CoordinatorLayout) rootView, bannerImage, logoImage, recyclerView, swipeRefresh, titleText);
    }
    // For instance, with tvTitle absent the first four lookups pass and the fifth sets id to
    // R.id.tvTitle before breaking out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
