/*
 * Holds two TextViews under a ConstraintLayout root, stored as given by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvForType;

  @NonNull
  public final TextView tvType;

  /**
   * Both parameters are TextViews, so the compiler does not catch tvForType and tvType being
   * swapped.
   */
  public TwoLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvForType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvForType = tvForType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
