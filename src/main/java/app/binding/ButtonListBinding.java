/*
 * Holds a constraint-layout screen's back button and recycler list, filled only through the
 * constructor, with getRoot returning the constraint layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton backButton;
    /**
     * No adapter or layout manager is set here; whoever builds the binding must attach them.
     */
    @NonNull
    public final RecyclerView list;

    public ButtonListBinding(@NonNull ConstraintLayout root,
            @NonNull ImageButton backButton,
            @NonNull RecyclerView list) {
        this.root = root;
        this.backButton = backButton;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
