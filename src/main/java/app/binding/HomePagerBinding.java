/*
 * Keeps references for a FrameLayout screen that combines a page indicator, a ViewPager, a
 * SwipeRefreshLayout, a RecyclerView and a nested CardFrameBinding. Every view is passed to the
 * constructor ready-made. Nothing is looked up or checked, and getRoot returns the outer
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennerel.metrodealandroid.widgets.PageIndicatorView;

public final class HomePagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PageIndicatorView pageIndicator;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * A whole CardFrameBinding, whose own root is a FrameLayout wrapping a card.
     */
    @NonNull
    public final CardFrameBinding cardFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the views in field order and stores them unchanged; callers must supply non-null
     * views, as the annotations declare.
     */
    public HomePagerBinding(@NonNull FrameLayout rootView, @NonNull PageIndicatorView pageIndicator,
            @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearContainer,
            @NonNull CardFrameBinding cardFrame, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.cardFrame = cardFrame;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
