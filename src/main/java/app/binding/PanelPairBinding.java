/*
 * Holds a LinearLayout root and a second LinearLayout panel given by the caller, with no lookup or
 * checks; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PanelPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout secondPanel;

    public PanelPairBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout secondPanel) {
        this.rootView = rootView;
        this.secondPanel = secondPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
