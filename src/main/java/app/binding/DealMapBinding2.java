/*
 * Binds a map screen whose CoordinatorLayout root holds a LinearLayout bottom sheet and a
 * DealMapSheetView. inflate creates the layout and hands it to bind, which resolves the two
 * children by ID in turn. The first child not found stops the search and produces a
 * NullPointerException naming its ID.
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

public final class DealMapBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final DealMapSheetView mapSheetMap;

    public DealMapBinding2(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottomSheet,
            @NonNull DealMapSheetView mapSheetMap) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.mapSheetMap = mapSheetMap;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DealMapBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it names the view that was
    // missing.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Reached only once the bottom sheet was found; a layout missing both views reports
      // bottomSheet, the first one checked.
      id = R.id.mapSheetMap;
      DealMapSheetView mapSheetMap = ViewBindings.findChildViewById(rootView, id);
      if (mapSheetMap == null) {
        break missingId;
      }
      // The cast assumes the root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new DealMapBinding2((CoordinatorLayout) rootView, bottomSheet, mapSheetMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DealMapBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealMapBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is created unattached; only with attachToParent true is it added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_near_by_deal_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
