/*
 * Holds a NestedScrollView root with two buttons, two text views and a nested MessageCardBinding
 * for a summary bar, all supplied by the caller. The class has no lookup of its own; it only keeps
 * the references and returns the scroll view from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DetailScrollBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    /**
     * A nested binding, so the summary bar's children are reached through it rather than through
     * this class.
     */
    @NonNull
    public final MessageCardBinding summaryBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public DetailScrollBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
            @NonNull MessageCardBinding summaryBar, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.summaryBar = summaryBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
