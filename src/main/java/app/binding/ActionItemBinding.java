/*
 * Wraps a FrameLayout row holding a MaterialButton, an ImageView and a TextView, all passed in
 * already found. Besides the public fields, three getters return the very same objects under other
 * names, so callers using either naming reach one set of views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton ivSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final TextView tvSearch;

    public ActionItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ivSearch,
            @NonNull ImageView ivSearchIcon, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    /** The remove-cart-item sheet's names for these views. */
    @NonNull public MaterialButton getActionButton() { return ivSearch; }
    /**
     * Returns the same ImageView object as the ivSearchIcon field, so a change made through either
     * name shows on one view.
     */
    @NonNull public ImageView getIconImage() { return ivSearchIcon; }
    /**
     * Same object as tvSearch, so setting text here or through the field updates one TextView.
     */
    @NonNull public TextView getLabelText() { return tvSearch; }
}
