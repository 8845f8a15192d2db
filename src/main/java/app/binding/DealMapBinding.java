package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rennerel.metrodealandroid.widgets.DealMapSheetView;

import androidx.viewbinding.ViewBinding;

/**
 * A coordinator root holding a linear sheet and a DealMapSheetView. All three fields are final.
 */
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

    /**
     * Returns the coordinator layout given at construction.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
