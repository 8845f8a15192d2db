/*
 * Holds a FrameLayout root with a MaterialButton and an AppCompatImageView given by the caller;
 * there is no lookup of its own, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class IconActionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton ivSearch;

    /**
     * Typed as AppCompatImageView, so its support tint methods are usable without a cast.
     */
    @NonNull
    public final AppCompatImageView ivSearchIcon;

    public IconActionBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ivSearch,
            @NonNull AppCompatImageView ivSearchIcon) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.ivSearchIcon = ivSearchIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
