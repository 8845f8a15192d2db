/*
 * Holds a coordinator-layout screen with a nested toolbar binding, a page indicator and a view
 * pager, filled only through the constructor; getRoot returns the coordinator layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.rennerel.metrodealandroid.widgets.PageIndicatorView;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    /**
     * A nested binding, not a view, so its views are reached through it.
     */
    @NonNull
    public final BackBarBinding toolbar;
    @NonNull
    public final PageIndicatorView indicator;
    @NonNull
    public final ViewPager pager;

    public PagerBinding(@NonNull CoordinatorLayout root,
            @NonNull BackBarBinding toolbar,
            @NonNull PageIndicatorView indicator,
            @NonNull ViewPager pager) {
        this.root = root;
        this.toolbar = toolbar;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
