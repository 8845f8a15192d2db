/*
 * Holds a constraint-layout screen's button, progress bar, two recycler lists and an empty-state
 * text, filled only through the constructor; getRoot returns the constraint layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton button;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView emptyText;

    /**
     * list and secondList are both RecyclerView, so their order here is not checked by the
     * compiler; each is kept as passed.
     */
    public ListScreenBinding(@NonNull ConstraintLayout root,
            @NonNull ImageButton button,
            @NonNull ProgressBar progress,
            @NonNull RecyclerView list,
            @NonNull RecyclerView secondList,
            @NonNull TextView emptyText) {
        this.root = root;
        this.button = button;
        this.progress = progress;
        this.list = list;
        this.secondList = secondList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
