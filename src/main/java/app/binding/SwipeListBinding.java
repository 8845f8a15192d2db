/*
 * Holds an AppBarLayout, a nested back-bar binding, a divider View, a RecyclerView and a
 * SwipeRefreshLayout under a CoordinatorLayout root, all supplied by the caller.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class SwipeListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackBarBinding barLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Parameter order differs from field order: divider comes last, after swiperefresh, even though
   * it is declared before rvProduct. A positional call must follow the parameter list.
   */
  public SwipeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BackBarBinding barLayout,
      @NonNull RecyclerView rvProduct, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull View divider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barLayout = barLayout;
    this.divider = divider;
    this.rvProduct = rvProduct;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
