/*
 * Holds a frame root, an inner frame and a recycler list, filled only through the constructor.
 * getRoot returns the outer frame passed as root, not contentFrame, and the constructor does not
 * check that the two frames differ.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualFrameListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView list;

    public DualFrameListBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout contentFrame,
            @NonNull RecyclerView list) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
