package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a LinearLayout root with a RecyclerView and a type-name label; both children are final and
 * non-null.
 */
public final class ListTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvTypeName;

  public ListTextBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvType,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
