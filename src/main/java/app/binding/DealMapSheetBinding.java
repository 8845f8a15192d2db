package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.widgets.DealMapSheetView;

/**
 * Holds the views of one layout so callers reach them without lookups. Every field is set once in
 * the constructor and never reassigned.
 */
public final class DealMapSheetBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout sheetContainer;

    @NonNull
    public final DealMapSheetView mapSheet;

    /**
     * A nested binding for an included layout; its own root is a child of rootView, not rootView
     * itself.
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
}
