package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a frame root with its single list. Both references are final and set only by the
 * constructor.
 */
public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  public RecyclerFrameBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
