/*
 * Groups a CoordinatorLayout root with an action button, an icon, a ScrollView and a nested
 * back-bar binding, all supplied ready-made to the constructor; getRoot returns the coordinator.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final ScrollView scroll;

    /**
     * A binding rather than a view, so the bar's back image is toolbar.imgBack.
     */
    @NonNull
    public final BackBarBinding toolbar;

    public ScrollFormBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAction,
            @NonNull AppCompatImageView imgIcon, @NonNull ScrollView scroll,
            @NonNull BackBarBinding toolbar) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.imgIcon = imgIcon;
        this.scroll = scroll;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
