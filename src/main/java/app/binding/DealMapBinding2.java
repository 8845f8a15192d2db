package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.widgets.DealMapSheetView;

/**
 * Holds a coordinator root, a bottom sheet container and the map sheet view.
 */
public final class DealMapBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final DealMapSheetView mapSheetMap;

    /**
     * The bottom sheet is passed as a LinearLayout and the map sheet as its own custom type.
     */
    public DealMapBinding2(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottomSheet,
            @NonNull DealMapSheetView mapSheetMap) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.mapSheetMap = mapSheetMap;
    }

    /**
     * Returns the CoordinatorLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
