package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root with a container, llDynamic, placed alongside a RecyclerView.
 */
public final class SplitListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDynamic;

    @NonNull
    public final RecyclerView recycler;

    public SplitListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDynamic,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.llDynamic = llDynamic;
        this.recycler = recycler;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
