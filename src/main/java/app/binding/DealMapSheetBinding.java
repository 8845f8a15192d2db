/*
 * Binds the activity_ralla_lio layout: a CoordinatorLayout root, a LinearLayout sheet container, a
 * DealMapSheetView and an included back bar. bind finds these three children in that order and
 * throws with the resource name of the first one that is missing. The include is then wrapped by
 * BackBarBinding.bind. Both inflate overloads inflate the layout and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.widgets.DealMapSheetView;

public final class DealMapSheetBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout sheetContainer;

    @NonNull
    public final DealMapSheetView mapSheet;

    /**
     * A nested binding rather than a raw view, so callers reach the bar's children through it.
     */
    @NonNull
    public final BackBarBinding toolbarInclude;

    public DealMapSheetBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout sheetContainer, @NonNull DealMapSheetView mapSheet,
            @NonNull BackBarBinding toolbarInclude) {
        this.rootView = rootView;
        this.sheetContainer = sheetContainer;
        this.mapSheet = mapSheet;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static DealMapSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sheetContainer;
      LinearLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }
      id = R.id.mapSheet;
      DealMapSheetView mapSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapSheet == null) {
        break missingId;
      }
      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs only after all three lookups succeed; the raw include view is replaced by its binding
      // before the object is built.
      BackBarBinding toolbarIncludeBinding = BackBarBinding.bind(toolbarInclude);
      return new DealMapSheetBinding((CoordinatorLayout) rootView, sheetContainer, mapSheet, toolbarIncludeBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DealMapSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealMapSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null, as it is in the one-argument overload. Attach is always false during
    // inflation, and addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.activity_ralla_lio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
