package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a LinearLayout root with two LinearLayout rows; all references are final and non-null by
 * contract.
 */
public final class LinearBlocksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  public LinearBlocksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
