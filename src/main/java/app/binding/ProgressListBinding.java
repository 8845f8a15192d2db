/*
 * Holds a ProgressBar and a RecyclerView under a FrameLayout root. inflate builds
 * bottom_sheet_country and hands the root to bind, which finds progressBar, then rvCaralog, and
 * throws naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

  /** The country picker sheet's name for the list. */
  @NonNull public RecyclerView getRecyclerView() { return rvCaralog; }

  /**
   * Lookups run in field order; if progressBar is found but rvCaralog is not, the message names
   * R.id.rvCaralog.
   */
  @NonNull
  public static ProgressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rvCaralog;
      RecyclerView rvCaralog = ViewBindings.findChildViewById(rootView, id);
      if (rvCaralog == null) {
        break missingId;
      }
      // getRecyclerView returns this same rvCaralog object, so both names reach one list. The root
      // must be a FrameLayout or the cast throws.
      return new ProgressListBinding((FrameLayout) rootView, progressBar, rvCaralog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind sees the new root; it is then added to parent only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
