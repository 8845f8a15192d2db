package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.rennerel.metrodealandroid.widgets.PageIndicatorView;

import androidx.viewbinding.ViewBinding;

/**
 * A frame root holding a view pager and its page indicator. Both references are final and set
 * once.
 */
public final class PagerWithIndicatorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PageIndicatorView indicator;
    @NonNull
    public final ViewPager pager;

    public PagerWithIndicatorBinding(@NonNull FrameLayout root,
            @NonNull PageIndicatorView indicator,
            @NonNull ViewPager pager) {
        this.root = root;
        this.indicator = indicator;
        this.pager = pager;
    }

    /**
     * Returns the frame layout given at construction.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
