/*
 * Holds a FrameLayout root with a nested BackBarBinding for the header, content and footer
 * LinearLayouts, a progress bar and title and subtitle texts. All are supplied to the constructor
 * and stored unchanged, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * A nested binding object, built by the caller before this constructor runs.
     */
    @NonNull
    public final BackBarBinding headerInclude;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public LoadingContentBinding(@NonNull FrameLayout rootView,
            @NonNull BackBarBinding headerInclude, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout footerLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = rootView;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
