package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * A coordinator root with one list and a text view, all final and set once.
 */
public final class SimpleListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;

    public SimpleListBinding(@NonNull CoordinatorLayout root,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText) {
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }

    /**
     * Returns the coordinator layout given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
