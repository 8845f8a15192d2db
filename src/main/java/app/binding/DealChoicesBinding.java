/*
 * Binds a screen with a CoordinatorLayout root, a back bar and a search bar (each wrapped in its
 * own binding), a ProgressBar, a RecyclerView and a supplier-name TextView. inflate creates the
 * tree with no parent and checks seven IDs, while bind checks five: it does not check the toolbar
 * and divider line views, which inflate requires but does not keep. Both set id before each lookup
 * and, on the first miss, throw a NullPointerException naming that resource.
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

public final class DealChoicesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Wraps the included bar view; BackBarBinding.bind resolves the bar's own children while this
   * binding is being built.
   */
  @NonNull
  public final BackBarBinding barLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView choicesList;

  /**
   * Wraps the included search view in the same way, through SearchBarBinding2.bind.
   */
  @NonNull
  public final SearchBarBinding2 searchBar;

  @NonNull
  public final TextView supplierName;

  public DealChoicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackBarBinding barLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView choicesList, @NonNull SearchBarBinding2 searchBar,
      @NonNull TextView supplierName) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.progressBar = progressBar;
    this.choicesList = choicesList;
    this.searchBar = searchBar;
    this.supplierName = supplierName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container. The lookups
   * are nested and stop at the first one that returns null.
   */
  @NonNull
  public static DealChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_deal_choices, null, false);
    int id = R.id.barLayout;
    View barLayout = ViewBindings.findChildViewById(root, R.id.barLayout);
    if (barLayout != null) {
      // Any exception from BackBarBinding.bind propagates before the remaining IDs here are
      // checked.
      BackBarBinding barLayout2 = BackBarBinding.bind(barLayout);
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
      if (progressBar != null) {
        id = R.id.rvChoices;
        RecyclerView choicesList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvChoices);
        if (choicesList != null) {
          id = R.id.searchBar;
          View searchBar = ViewBindings.findChildViewById(root, R.id.searchBar);
          if (searchBar != null) {
            SearchBarBinding2 searchBar2 = SearchBarBinding2.bind(searchBar);
            id = R.id.toolbar;
            // The toolbar and line views only have to exist; neither is passed to the constructor.
            LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
              id = R.id.tvSupplierName;
              TextView supplierName = (TextView) ViewBindings.findChildViewById(root, R.id.tvSupplierName);
              if (supplierName != null) {
                id = R.id.viewLine;
                View line = ViewBindings.findChildViewById(root, R.id.viewLine);
                if (line != null) {
                    return new DealChoicesBinding((CoordinatorLayout) root, barLayout2, progressBar, choicesList, searchBar2, supplierName);
                }
              }
            }
          }
        }
      }
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires only barLayout, progressBar, rvChoices, searchBar and tvSupplierName. A tree without
   * the toolbar or the divider line therefore binds here but makes inflate throw.
   */
  @NonNull
  public static DealChoicesBinding bind(@NonNull View rootView) {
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
      id = R.id.rvChoices;
      RecyclerView choicesList = ViewBindings.findChildViewById(rootView, id);
      if (choicesList == null) {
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
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new DealChoicesBinding((CoordinatorLayout) rootView, barLayoutBinding, progressBar, choicesList, searchBarBinding, supplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
