/*
 * Holds a ConstraintLayout root, its BottomNavigationView and a nested CloseButtonBinding, all
 * built from parts the caller supplies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * This is a binding rather than a View: the included view is reached through
   * layoutBalance.getRoot(), and its own children through that binding's fields.
   */
  @NonNull
  public final CloseButtonBinding layoutBalance;

  public BottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CloseButtonBinding layoutBalance) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.layoutBalance = layoutBalance;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
