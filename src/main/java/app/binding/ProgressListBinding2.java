/*
 * Holds a list screen's FrameLayout root, a nested back-bar binding, a loading bar and a
 * RecyclerView, all passed in by the caller because there is no lookup code here; getRoot returns
 * the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Held as a binding, so its back image is reached as layoutToolbar.imgBack.
     */
    @NonNull
    public final BackBarBinding layoutToolbar;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView recycler;

    public ProgressListBinding2(@NonNull FrameLayout rootView,
            @NonNull BackBarBinding layoutToolbar, @NonNull ProgressBar pbLoading,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.pbLoading = pbLoading;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
