package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a frame root with a progress bar and the rvCaralog list; the references are final and are
 * set only once.
 */
public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCaralog;

  public ProgressListBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCaralog) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvCaralog = rvCaralog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
