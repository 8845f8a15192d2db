/*
 * Wraps a single ConstraintLayout supplied by the caller and returns it from getRoot; it has no
 * child views, lookup or inflate step.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public RootConstraintBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
