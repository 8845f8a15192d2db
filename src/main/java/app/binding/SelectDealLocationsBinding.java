/*
 * Binds a location-selection screen: a CoordinatorLayout root, a back bar and a search bar each
 * wrapped in its own binding, a RecyclerView and a supplier-name TextView. There are two entry
 * points. inflate creates the layout with no parent and walks its IDs through nested ifs, while
 * bind takes an existing root and checks IDs in a labelled block. Both throw a
 * NullPointerException naming the first ID not found.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

public final class SelectDealLocationsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final BackBarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchBarBinding2 searchBar;

    @NonNull
    public final TextView tvSupplierName;

    public SelectDealLocationsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BackBarBinding toolbar, @NonNull RecyclerView recyclerView,
            @NonNull SearchBarBinding2 searchBar, @NonNull TextView tvSupplierName) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.tvSupplierName = tvSupplierName;
    }

    /**
     * Returns the same object as getRoot but typed as CoordinatorLayout, so callers need no cast.
     */
    @NonNull
    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDealLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is attached nowhere, and its XML layout attributes are not
        // turned into layout params.
        View rootView = inflater.inflate(R.layout.activity_select_deal_locations, null, false);
        int id;
        // id is reassigned before each lookup, so when any if fails and control drops out of the
        // nesting, id names the view that was not found.
        id = R.id.barLayout;
        View barLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (barLayout != null) {
            // The bar is bound at once, so a bar lacking its back image throws from
            // BackBarBinding.bind before the remaining IDs are checked.
            BackBarBinding binding_toolbar = BackBarBinding.bind(barLayout);
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.searchBar;
                    View searchBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (searchBar != null) {
                        SearchBarBinding2 binding_searchBar = SearchBarBinding2.bind(searchBar);
                        id = R.id.toolbar;
                        LinearLayout toolbar2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (toolbar2 != null) {
                            id = R.id.tvSupplierName;
                            TextView tvSupplierName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (tvSupplierName != null) {
                                id = R.id.viewLine;
                                View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (viewLine != null) {
                                    // The root is cast to CoordinatorLayout; a different root type
                                    // throws ClassCastException.
                                    return new SelectDealLocationsBinding((CoordinatorLayout) rootView, binding_toolbar, recyclerView, binding_searchBar, tvSupplierName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric ID into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Binds a view that already exists, such as one inflated by a host, without inflating anything
   * itself.
   */
  @NonNull
  public static SelectDealLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if searchBar is absent, the block is left after the bar and recycler were found,
      // id equals R.id.searchBar, and the message names searchBar.
      id = R.id.barLayout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The bar is bound before the later lookups, so a missing back image inside it throws from
      // BackBarBinding.bind even if later views are missing too.
      BackBarBinding toolbarBinding = BackBarBinding.bind(toolbar);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Wrapping the search bar view in its own binding lets callers reach its children through
      // the searchBar field.
      SearchBarBinding2 searchBarBinding = SearchBarBinding2.bind(searchBar);
      id = R.id.tvSupplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }
      return new SelectDealLocationsBinding((CoordinatorLayout) rootView, toolbarBinding, recyclerView, searchBarBinding, tvSupplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
