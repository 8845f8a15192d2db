/*
 * Holds a RecyclerView and three TextViews under a LinearLayout root, all taken ready-made in the
 * constructor; it has no bind or inflate.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSupplier;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvForType;

  @NonNull
  public final TextView tvType;

  /**
   * The three TextViews share a type, so the compiler does not check their argument order (count,
   * forType, type).
   */
  public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSupplier,
      @NonNull TextView tvCount, @NonNull TextView tvForType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvSupplier = rvSupplier;
    this.tvCount = tvCount;
    this.tvForType = tvForType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
