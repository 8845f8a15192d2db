package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a tab strip and a nested back bar binding under one coordinator root.
 */
public final class TabsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final BackBarBinding toolbar;

    public TabsBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull BackBarBinding toolbar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
