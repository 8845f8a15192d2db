/*
 * Binds a list screen with a CoordinatorLayout root, nested back-bar and search-bar bindings, a
 * ProgressBar, a RecyclerView and a supplier-name TextView. The one-argument inflate creates the
 * tree without a parent and requires seven IDs, including a toolbar and a divider line that it
 * does not store. bind requires five. In both paths, id tracks the ID being looked up, so the
 * NullPointerException names the first view that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennerel.metrodealandroid.R;

import androidx.viewbinding.ViewBinding;

public final class DealOptionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Child binding for the included bar; BackBarBinding.bind resolves its inner views.
   */
  @NonNull
  public final BackBarBinding barLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Child binding for the included search view, built through SearchBarBinding2.bind.
   */
  @NonNull
  public final SearchBarBinding2 searchBar;

  @NonNull
  public final TextView supplierName;

  public DealOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackBarBinding barLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SearchBarBinding2 searchBar,
      @NonNull TextView supplierName) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.supplierName = supplierName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same root as getRoot, but typed as CoordinatorLayout.
   */
  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflated root receives no layout params from a container. Each
   * lookup runs only if every earlier one succeeded.
   */
  @NonNull
  public static DealOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_deal_options, null, false);
    int id = R.id.barLayout;
    View barLayout = ViewBindings.findChildViewById(root, R.id.barLayout);
    if (barLayout != null) {
      // The nested binding is built immediately, so any exception it throws escapes before the
      // progress bar is looked up.
      BackBarBinding barLayout2 = BackBarBinding.bind(barLayout);
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
      if (progressBar != null) {
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
          id = R.id.searchBar;
          View searchBar = ViewBindings.findChildViewById(root, R.id.searchBar);
          if (searchBar != null) {
            SearchBarBinding2 searchBar2 = SearchBarBinding2.bind(searchBar);
            id = R.id.toolbar;
            // The toolbar and line are checked for presence only and are then dropped.
            LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
              id = R.id.tvSupplierName;
              TextView supplierName = (TextView) ViewBindings.findChildViewById(root, R.id.tvSupplierName);
              if (supplierName != null) {
                id = R.id.viewLine;
                View line = ViewBindings.findChildViewById(root, R.id.viewLine);
                if (line != null) {
                    return new DealOptionsBinding((CoordinatorLayout) root, barLayout2, progressBar, recyclerView, searchBar2, supplierName);
                }
              }
            }
          }
        }
      }
    }
    // Reaching here means some lookup returned null; id names it, for example R.id.toolbar when
    // only the toolbar is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks barLayout, progressBar, recyclerView, searchBar and tvSupplierName, but not the toolbar
   * or the divider line, so it accepts some trees that inflate rejects.
   */
  @NonNull
  public static DealOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barLayout;
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      BackBarBinding barLayoutBinding = BackBarBinding.bind(barLayout);
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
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
      SearchBarBinding2 searchBarBinding = SearchBarBinding2.bind(searchBar);
      id = R.id.tvSupplierName;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }
      // rootView must be a CoordinatorLayout for this cast.
      return new DealOptionsBinding((CoordinatorLayout) rootView, barLayoutBinding, progressBar, recyclerView, searchBarBinding, supplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
