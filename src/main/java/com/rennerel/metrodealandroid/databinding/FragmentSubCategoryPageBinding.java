/*
 * Turns the inflated sub-category page into typed fields: a banner area with a placeholder, pager
 * and page indicator, a placeholder row, and a swipe-refresh list. bind looks the children up in a
 * fixed order and wraps the placeholder view in a CardFrameBinding. It constructs the binding only
 * when all seven children are found and otherwise throws with the first missing id. Both inflate
 * overloads end in bind.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import app.binding.CardFrameBinding;
import com.rennerel.metrodealandroid.widgets.PageIndicatorView;

/** fragment_sub_category_page: the banner pager over the deal list of one sub category (app.category.SubCategoryPageFragment). */
public final class FragmentSubCategoryPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as a FrameLayout; the local in bind gets that type, so any other view type under this
     * id fails there with ClassCastException.
     */
    @NonNull
    public final FrameLayout flBanner;
    /**
     * A binding rather than a view. Its views are reached through CardFrameBinding's own fields.
     */
    @NonNull
    public final CardFrameBinding placeholderBannerPage;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final PageIndicatorView bannerPageIndicator;
    @NonNull
    public final LinearLayout llPlaceholder;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSubCategoryPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
            @NonNull CardFrameBinding placeholderBannerPage, @NonNull ViewPager viewPager,
            @NonNull PageIndicatorView bannerPageIndicator, @NonNull LinearLayout llPlaceholder,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.placeholderBannerPage = placeholderBannerPage;
        this.viewPager = viewPager;
        this.bannerPageIndicator = bannerPageIndicator;
        this.llPlaceholder = llPlaceholder;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentSubCategoryPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is flBanner, placeholderBannerPage, viewPager, bannerPageIndicator,
      // llPlaceholder, swipeRefresh, recyclerView. For example, with only swipeRefresh missing,
      // the first four are found and wrapped, and then the break reports swipeRefresh.
      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }
      // The placeholder is found as a plain View with no cast. It is only wrapped by
      // CardFrameBinding.bind after the null check.
      id = R.id.placeholderBannerPage;
      View placeholderBannerPage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBannerPage == null) {
        break missingId;
      }
      CardFrameBinding placeholderBannerPageBinding = CardFrameBinding.bind(placeholderBannerPage);
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.bannerPageIndicator;
      // The page indicator is a custom view class. The id must resolve to that class or the
      // assignment throws ClassCastException.
      PageIndicatorView bannerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerPageIndicator == null) {
        break missingId;
      }
      id = R.id.llPlaceholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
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
      // The root must be a LinearLayout. The cast throws ClassCastException otherwise.
      return new FragmentSubCategoryPageBinding((LinearLayout) rootView, flBanner, placeholderBannerPageBinding, viewPager, bannerPageIndicator, llPlaceholder, swipeRefresh, recyclerView);
    }
    // The resource name of the last id tried goes into the message, so the exception says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSubCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so bind gets the inflated root. The manual addView that follows needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_category_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
