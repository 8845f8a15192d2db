/*
 * Binds the fragment_vouhers layout to thirty typed references under a FrameLayout root. inflate
 * creates the tree, and bind resolves each required id in a fixed order, throwing with the first
 * missing one. One entry, placeholderBannerPage, is stored not as a view but as a CardFrameBinding
 * built from the view with that id, so that included part is reached through the nested binding.
 * Plain Android views sit alongside AndroidX, Material and the app's own PageIndicatorView, and
 * every reference is final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.rennerel.metrodealandroid.widgets.PageIndicatorView;

/**
 * The home tab (VouchersFragment): the collapsing header with logo, search and notification bell,
 * the banner pager with its placeholder and indicator, the category shortcuts, the popups pager
 * and the deal list under a pull-to-refresh.
 */
public final class VouchersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only its presence is
   * checked. collapsedDivider below works the same way.
   */
  @NonNull
  public final View statusBarBackground;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View collapsedDivider;

  @NonNull
  public final LinearLayout expandedHeader;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Holds the CardFrameBinding that bind builds from the view with id placeholderBannerPage,
   * rather than that view itself.
   */
  @NonNull
  public final CardFrameBinding placeholderBannerPage;

  /**
   * Typed as the androidx.viewpager ViewPager; a view of another pager class with this id makes
   * bind throw ClassCastException. vpPopups follows the same rule.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * PageIndicatorView is an app class, so this lookup only succeeds when the layout uses that
   * class, or a subclass, under this id.
   */
  @NonNull
  public final PageIndicatorView bannerPageIndicator;

  /**
   * The ten LinearLayout fields from llPremiums to llNewDeals are all required. Each must exist in
   * the layout with exactly this id and be a LinearLayout, or bind fails.
   */
  @NonNull
  public final LinearLayout llPremiums;

  @NonNull
  public final LinearLayout llTrending;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llTravel;

  @NonNull
  public final LinearLayout llActivities;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llHealthAndWellness;

  @NonNull
  public final LinearLayout llOnlineLearning;

  @NonNull
  public final LinearLayout llFiftyAllTime;

  @NonNull
  public final LinearLayout llNewDeals;

  @NonNull
  public final LinearLayout llPopups;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final ViewPager vpPopups;

  @NonNull
  public final PageIndicatorView piPopups;

  /**
   * swipeRefresh and recyclerView are looked up last, so either one is reported missing only when
   * every earlier view was found.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes thirty-one arguments in the same order as the call at the end of bind and stores them
   * unchanged. Adding a view means changing the fields, this list and that call together.
   */
  public VouchersBinding(@NonNull FrameLayout rootView, @NonNull View statusBarBackground,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout toolbarContainer,
      @NonNull LinearLayout llToolBar, @NonNull ImageView imgLogo,
      @NonNull TextView collapsedTitle, @NonNull ImageView imgNotification,
      @NonNull TextView tvSearch, @NonNull View collapsedDivider,
      @NonNull LinearLayout expandedHeader, @NonNull FrameLayout flBanner,
      @NonNull CardFrameBinding placeholderBannerPage, @NonNull ViewPager viewPager,
      @NonNull PageIndicatorView bannerPageIndicator, @NonNull LinearLayout llPremiums,
      @NonNull LinearLayout llTrending, @NonNull LinearLayout llFood,
      @NonNull LinearLayout llTravel, @NonNull LinearLayout llActivities,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llHealthAndWellness,
      @NonNull LinearLayout llOnlineLearning, @NonNull LinearLayout llFiftyAllTime,
      @NonNull LinearLayout llNewDeals, @NonNull LinearLayout llPopups,
      @NonNull ImageView ivPopupClose, @NonNull ViewPager vpPopups,
      @NonNull PageIndicatorView piPopups, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.statusBarBackground = statusBarBackground;
    this.appBar = appBar;
    this.toolbarContainer = toolbarContainer;
    this.llToolBar = llToolBar;
    this.imgLogo = imgLogo;
    this.collapsedTitle = collapsedTitle;
    this.imgNotification = imgNotification;
    this.tvSearch = tvSearch;
    this.collapsedDivider = collapsedDivider;
    this.expandedHeader = expandedHeader;
    this.flBanner = flBanner;
    this.placeholderBannerPage = placeholderBannerPage;
    this.viewPager = viewPager;
    this.bannerPageIndicator = bannerPageIndicator;
    this.llPremiums = llPremiums;
    this.llTrending = llTrending;
    this.llFood = llFood;
    this.llTravel = llTravel;
    this.llActivities = llActivities;
    this.llShop = llShop;
    this.llHealthAndWellness = llHealthAndWellness;
    this.llOnlineLearning = llOnlineLearning;
    this.llFiftyAllTime = llFiftyAllTime;
    this.llNewDeals = llNewDeals;
    this.llPopups = llPopups;
    this.ivPopupClose = ivPopupClose;
    this.vpPopups = vpPopups;
    this.piPopups = piPopups;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout that bind received and cast; the same object on every call.
    return rootView;
  }

  /**
   * Walks the ids from statusBarBackground to recyclerView. Each step first stores the id in id,
   * so a null result followed by break missingId leaves id naming the view that failed. Example:
   * if llShop is absent, every lookup before it succeeds, the break fires there, and the exception
   * names llShop even if recyclerView is missing as well.
   */
  @NonNull
  public static VouchersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusBarBackground;
      // The generic result is cast at the assignment. Here the target is View, so no class
      // mismatch can occur; later lookups with narrower types can throw ClassCastException
      // instead.
      View statusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBackground == null) {
        break missingId;
      }
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }
      id = R.id.collapsedTitle;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }
      id = R.id.collapsedDivider;
      View collapsedDivider = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDivider == null) {
        break missingId;
      }
      id = R.id.expandedHeader;
      LinearLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedHeader == null) {
        break missingId;
      }
      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }
      id = R.id.placeholderBannerPage;
      // Looked up as a plain View because only the binding made from it is kept, not the view.
      View placeholderBannerPage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBannerPage == null) {
        break missingId;
      }
      // Runs right after the null check and before viewPager is looked up, so it happens before
      // the remaining ids are checked. It does not change id, so a later break reports a later id.
      CardFrameBinding placeholderBannerPageBinding = CardFrameBinding.bind(placeholderBannerPage);
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.bannerPageIndicator;
      PageIndicatorView bannerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerPageIndicator == null) {
        break missingId;
      }
      id = R.id.llPremiums;
      LinearLayout llPremiums = ViewBindings.findChildViewById(rootView, id);
      if (llPremiums == null) {
        break missingId;
      }
      id = R.id.llTrending;
      LinearLayout llTrending = ViewBindings.findChildViewById(rootView, id);
      if (llTrending == null) {
        break missingId;
      }
      id = R.id.llFood;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }
      id = R.id.llTravel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }
      id = R.id.llActivities;
      LinearLayout llActivities = ViewBindings.findChildViewById(rootView, id);
      if (llActivities == null) {
        break missingId;
      }
      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }
      id = R.id.llHealthAndWellness;
      LinearLayout llHealthAndWellness = ViewBindings.findChildViewById(rootView, id);
      if (llHealthAndWellness == null) {
        break missingId;
      }
      id = R.id.llOnlineLearning;
      LinearLayout llOnlineLearning = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineLearning == null) {
        break missingId;
      }
      id = R.id.llFiftyAllTime;
      LinearLayout llFiftyAllTime = ViewBindings.findChildViewById(rootView, id);
      if (llFiftyAllTime == null) {
        break missingId;
      }
      id = R.id.llNewDeals;
      LinearLayout llNewDeals = ViewBindings.findChildViewById(rootView, id);
      if (llNewDeals == null) {
        break missingId;
      }
      id = R.id.llPopups;
      LinearLayout llPopups = ViewBindings.findChildViewById(rootView, id);
      if (llPopups == null) {
        break missingId;
      }
      id = R.id.ivPopupClose;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }
      id = R.id.vpPopups;
      ViewPager vpPopups = ViewBindings.findChildViewById(rootView, id);
      if (vpPopups == null) {
        break missingId;
      }
      id = R.id.piPopups;
      PageIndicatorView piPopups = ViewBindings.findChildViewById(rootView, id);
      if (piPopups == null) {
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
      // Reached only after all thirty lookups succeeded. It passes placeholderBannerPageBinding,
      // not the raw view, and casts the root to FrameLayout, which throws ClassCastException for
      // any other root class.
      return new VouchersBinding((FrameLayout) rootView, statusBarBackground, appBar, toolbarContainer, llToolBar, imgLogo, collapsedTitle, imgNotification, tvSearch, collapsedDivider, expandedHeader, flBanner, placeholderBannerPageBinding, viewPager, bannerPageIndicator, llPremiums, llTrending, llFood, llTravel, llActivities, llShop, llHealthAndWellness, llOnlineLearning, llFiftyAllTime, llNewDeals, llPopups, ivPopupClose, vpPopups, piPopups, swipeRefresh, recyclerView);
    }
    // The failing id is turned into its resource name for the message and thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs rather than
    // the parent. Passing parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_vouhers, parent, false);
    if (attachToParent) {
      // Attaching happens by hand; a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
