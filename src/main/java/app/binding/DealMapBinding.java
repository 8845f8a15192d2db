/*
 * Binds a coordinator layout holding a linear-layout sheet and a DealMapSheetView. inflate creates
 * the tree from R.layout.fragment_deal_locations_map and passes it to bind, which looks up both
 * children before building the binding and throws if either is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rennerel.metrodealandroid.widgets.DealMapSheetView;

import androidx.viewbinding.ViewBinding;

public final class DealMapBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final LinearLayout sheet;
    @NonNull
    public final DealMapSheetView map;

    public DealMapBinding(@NonNull CoordinatorLayout root,
            @NonNull LinearLayout sheet,
            @NonNull DealMapSheetView map) {
        this.root = root;
        this.sheet = sheet;
        this.map = map;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DealMapBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes parent supply only layout params; attachToParent true needs a
        // non-null parent, and the view is added before bind checks its children.
        View root = inflater.inflate(com.rennerel.metrodealandroid.R.layout.fragment_deal_locations_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The sheet is R.id.llBottomSheet and its content R.id.mapBottomSheet (R.id.map is the map). */
    @NonNull
    public static DealMapBinding bind(@NonNull View rootView) {
        // Both lookups run before any test, and nothing records which one failed, so the exception
        // text names both ids.
        LinearLayout sheet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.rennerel.metrodealandroid.R.id.llBottomSheet);
        DealMapSheetView map = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.rennerel.metrodealandroid.R.id.mapBottomSheet);
        if (sheet == null || map == null) {
            throw new NullPointerException("Missing required view: llBottomSheet or mapBottomSheet");
        }
        // The cast throws ClassCastException if the tree's root is not a CoordinatorLayout.
        return new DealMapBinding((CoordinatorLayout) rootView, sheet, map);
    }
}
