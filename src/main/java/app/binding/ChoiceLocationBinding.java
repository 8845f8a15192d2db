/*
 * Ties a CoordinatorLayout root to a back bar, a search bar, a progress bar, a RecyclerView and a
 * TextView, with the two bars wrapped in their own nested bindings. It can be built three ways:
 * the constructor from ready parts, bind from a view tree already inflated, or inflate, which
 * inflates activity_choices_location and runs its own lookups. The two lookup paths differ:
 * inflate also requires a toolbar child and a viewLine child, which neither path stores.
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

/** Реализация {@link androidx.viewbinding.ViewBinding} для макета {@code activity_choices_location}. */
public final class ChoiceLocationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BackBarBinding barLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChoiceLocations;

  @NonNull
  public final SearchBarBinding2 searchBar;

  @NonNull
  public final TextView tvSupplierName;

  public ChoiceLocationBinding(@NonNull CoordinatorLayout rootView, @NonNull BackBarBinding barLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvChoiceLocations,
      @NonNull SearchBarBinding2 searchBar, @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.progressBar = progressBar;
    this.rvChoiceLocations = rvChoiceLocations;
    this.searchBar = searchBar;
    this.tvSupplierName = tvSupplierName;
  }

  /**
   * Returns the same object as getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  public final CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is inflated without parent layout params, and nothing here
    // attaches it.
    View rootView = inflater.inflate(R.layout.activity_choices_location, null, false);
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.barLayout;
      View barLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the bar's children and can throw before the
      // remaining ids here are tried.
      BackBarBinding binding_barLayout = BackBarBinding.bind(barLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvChoiceLocations;
      RecyclerView rvChoiceLocations = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvChoiceLocations == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding2 binding_searchBar = SearchBarBinding2.bind(searchBar);

      // toolbar and viewLine are only checked for presence and then dropped; a layout lacking
      // either one fails inflate even though bind accepts it.
      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      TextView tvSupplierName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ChoiceLocationBinding((CoordinatorLayout) rootView, binding_barLayout, progressBar,
          rvChoiceLocations, binding_searchBar, tvSupplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChoiceLocationBinding bind(@NonNull View rootView) {
    // Checks five ids in order and stops at the first absent one: if progressBar exists but
    // rvChoiceLocations does not, id still holds R.id.rvChoiceLocations when the message is built.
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
      id = R.id.rvChoiceLocations;
      RecyclerView rvChoiceLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvChoiceLocations == null) {
        break missingId;
      }
      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding2 searchBarBinding = SearchBarBinding2.bind(searchBar);
      id = R.id.tvSupplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }
      return new ChoiceLocationBinding((CoordinatorLayout) rootView, barLayoutBinding, progressBar, rvChoiceLocations, searchBarBinding, tvSupplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
