/*
 * Binds fragment_deal_map: a tab layout and a view pager, a menu image and a sort-by row, and
 * category rows under a LinearLayout root. Four of the category rows (food, travel, activities,
 * health) each come with a matching image, while the all-category row has none. Either inflate
 * overload creates the layout and passes its root to bind. bind resolves all thirteen child IDs in
 * field order and throws on the first one missing. The tabs and the pager are only referenced
 * here, not linked to each other.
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

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The deal map tab (DealMapFragment): map/list tabs and pager, the filter menu button, its
 * category rows and the marks that show the chosen category.
 */
public final class FragmentDealMapBinding implements ViewBinding {
    /**
     * bind casts whatever view it receives to LinearLayout, so this layout's top view must be one.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView imgMenuSortBy;
    @NonNull
    public final LinearLayout llSortBy;
    /**
     * The only category row with no image field paired to it; the food, travel, activities and
     * health rows each have one.
     */
    @NonNull
    public final LinearLayout llAllCategory;
    @NonNull
    public final LinearLayout llFood;
    @NonNull
    public final ImageView imgFood;
    @NonNull
    public final LinearLayout llTravel;
    @NonNull
    public final ImageView imgTravel;
    @NonNull
    public final LinearLayout llActivities;
    @NonNull
    public final ImageView imgActivities;
    @NonNull
    public final LinearLayout llHealthAndWellness;
    /**
     * Pairs with llHealthAndWellness; the shorter name still refers to that row's image.
     */
    @NonNull
    public final ImageView imgHealth;
    /**
     * Holds the pager only; this class sets no adapter and does not connect it to tabLayout.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments follow the field order, with each category row followed by its image. A swapped
     * argument would compile if the types match, so the order must match bind's call.
     */
    public FragmentDealMapBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ImageView imgMenuSortBy, @NonNull LinearLayout llSortBy,
            @NonNull LinearLayout llAllCategory, @NonNull LinearLayout llFood, @NonNull ImageView imgFood,
            @NonNull LinearLayout llTravel, @NonNull ImageView imgTravel,
            @NonNull LinearLayout llActivities, @NonNull ImageView imgActivities,
            @NonNull LinearLayout llHealthAndWellness, @NonNull ImageView imgHealth,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.imgMenuSortBy = imgMenuSortBy;
        this.llSortBy = llSortBy;
        this.llAllCategory = llAllCategory;
        this.llFood = llFood;
        this.imgFood = imgFood;
        this.llTravel = llTravel;
        this.imgTravel = imgTravel;
        this.llActivities = llActivities;
        this.imgActivities = imgActivities;
        this.llHealthAndWellness = llHealthAndWellness;
        this.imgHealth = imgHealth;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentDealMapBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // The labelled block exits on the first null lookup. If llTravel and viewPager are both
    // missing, the search stops at llTravel, and only its ID is reported.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.imgMenuSortBy;
      ImageView imgMenuSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuSortBy == null) {
        break missingId;
      }
      id = R.id.llSortBy;
      LinearLayout llSortBy = ViewBindings.findChildViewById(rootView, id);
      if (llSortBy == null) {
        break missingId;
      }
      id = R.id.llAllCategory;
      LinearLayout llAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (llAllCategory == null) {
        break missingId;
      }
      id = R.id.llFood;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }
      id = R.id.imgFood;
      ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }
      id = R.id.llTravel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }
      id = R.id.imgTravel;
      ImageView imgTravel = ViewBindings.findChildViewById(rootView, id);
      if (imgTravel == null) {
        break missingId;
      }
      id = R.id.llActivities;
      LinearLayout llActivities = ViewBindings.findChildViewById(rootView, id);
      if (llActivities == null) {
        break missingId;
      }
      id = R.id.imgActivities;
      ImageView imgActivities = ViewBindings.findChildViewById(rootView, id);
      if (imgActivities == null) {
        break missingId;
      }
      id = R.id.llHealthAndWellness;
      LinearLayout llHealthAndWellness = ViewBindings.findChildViewById(rootView, id);
      if (llHealthAndWellness == null) {
        break missingId;
      }
      id = R.id.imgHealth;
      ImageView imgHealth = ViewBindings.findChildViewById(rootView, id);
      if (imgHealth == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Argument order repeats the constructor's: each row before its image, with the pager last.
      return new FragmentDealMapBinding((LinearLayout) rootView, tabLayout, imgMenuSortBy, llSortBy, llAllCategory, llFood, imgFood, llTravel, imgTravel, llActivities, imgActivities, llHealthAndWellness, imgHealth, viewPager);
    }
    // Converts the remaining ID to its resource name, so the exception names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDealMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned binding's root then has no container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view on this layout's root, which bind searches and
    // casts. Attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
