/*
 * Collects the search results screen's fourteen required views under a FrameLayout root. They are
 * a toolbar and search view, three sort buttons each paired with an indicator view, a filter
 * button, a refresh layout, the result list, an empty-results label, a progress bar and an inner
 * container. inflate creates the tree unattached, bind resolves each id against it in a fixed
 * order, and the constructor stores the results. Callers then reach views through the final fields
 * rather than by id.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** activity_search_result: the search results screen (SearchResultActivity). */
public final class ActivitySearchResultBinding implements ViewBinding {
    /**
     * Root view as cast by bind; distinct from container, which is a separate FrameLayout found
     * inside it by id.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final MaterialButton btnSortPopular;
    /**
     * Each sort button has its own indicator View; the binding links them only by field order and
     * sets nothing on either.
     */
    @NonNull
    public final View vSortPopularIndicator;
    @NonNull
    public final MaterialButton btnSortPrice;
    @NonNull
    public final View vSortPriceIndicator;
    @NonNull
    public final MaterialButton btnSortLocation;
    @NonNull
    public final View vSortLocationIndicator;
    @NonNull
    public final MaterialButton btnFilter;
    /**
     * refreshLayout and rvSearchResults are resolved separately, so the lookups do not require the
     * list to sit inside the refresh layout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvSearchResults;
    @NonNull
    public final TextView tvNoResultsFound;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout container;

    /**
     * Takes the fifteen views as given; no null or tree check happens here, only in bind.
     */
    public ActivitySearchResultBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
            @NonNull SearchView searchView, @NonNull MaterialButton btnSortPopular,
            @NonNull View vSortPopularIndicator, @NonNull MaterialButton btnSortPrice,
            @NonNull View vSortPriceIndicator, @NonNull MaterialButton btnSortLocation,
            @NonNull View vSortLocationIndicator, @NonNull MaterialButton btnFilter,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchResults,
            @NonNull TextView tvNoResultsFound, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.btnSortPopular = btnSortPopular;
        this.vSortPopularIndicator = vSortPopularIndicator;
        this.btnSortPrice = btnSortPrice;
        this.vSortPriceIndicator = vSortPriceIndicator;
        this.btnSortLocation = btnSortLocation;
        this.vSortLocationIndicator = vSortLocationIndicator;
        this.btnFilter = btnFilter;
        this.refreshLayout = refreshLayout;
        this.rvSearchResults = rvSearchResults;
        this.tvNoResultsFound = tvNoResultsFound;
        this.progressBar = progressBar;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The fourteen lookups go in field order, from toolbar to container. id is updated before
    // each, so after a break it names the lookup that returned null, for example R.id.btnFilter if
    // the filter button is the first absent view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.btnSortPopular;
      MaterialButton btnSortPopular = ViewBindings.findChildViewById(rootView, id);
      if (btnSortPopular == null) {
        break missingId;
      }
      id = R.id.vSortPopularIndicator;
      // Indicator views are typed as plain View, so any widget with that id satisfies the lookup.
      View vSortPopularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSortPopularIndicator == null) {
        break missingId;
      }
      id = R.id.btnSortPrice;
      MaterialButton btnSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnSortPrice == null) {
        break missingId;
      }
      id = R.id.vSortPriceIndicator;
      View vSortPriceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSortPriceIndicator == null) {
        break missingId;
      }
      id = R.id.btnSortLocation;
      MaterialButton btnSortLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSortLocation == null) {
        break missingId;
      }
      id = R.id.vSortLocationIndicator;
      View vSortLocationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSortLocationIndicator == null) {
        break missingId;
      }
      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }
      id = R.id.tvNoResultsFound;
      TextView tvNoResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultsFound == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Reached only when all fourteen lookups returned non-null; the cast then requires the
      // layout root to be a FrameLayout, otherwise a ClassCastException is thrown.
      return new ActivitySearchResultBinding((FrameLayout) rootView, toolbar, searchView, btnSortPopular, vSortPopularIndicator, btnSortPrice, vSortPriceIndicator, btnSortLocation, vSortLocationIndicator, btnFilter, refreshLayout, rvSearchResults, tvNoResultsFound, progressBar, container);
    }
    // Shared failure path for all fourteen lookups; the message carries the resource name of the
    // one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the tree first gets parent's layout
    // parameters. It is added by addView below only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
