/*
 * Holds a linear-layout row with a material button, two image views and a text label, filled only
 * through the constructor, with getRoot returning the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class IconButtonRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView label;

    /**
     * leftIcon and rightIcon share the ImageView type, so passing them in the wrong order compiles
     * and is only visible on screen.
     */
    public IconButtonRowBinding(@NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TextView label) {
        this.root = root;
        this.button = button;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
