/*
 * Holds a SearchView under a ConstraintLayout root; bind finds it in a tree that is already
 * inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchTop;

  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView searchTop) {
    this.rootView = rootView;
    this.searchTop = searchTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // The field searchTop is filled from the view whose id is R.id.searchView. With only one
    // required child, the method throws directly instead of using a labeled block.
    int id = R.id.searchView;
    SearchView searchTop = (SearchView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (searchTop == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new SearchBinding((ConstraintLayout) rootView, searchTop);
  }
}
