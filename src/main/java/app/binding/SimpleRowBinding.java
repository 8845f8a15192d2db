package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept. The ImageView and TextView arguments are accepted but stored nowhere.
 */
public final class SimpleRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SimpleRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
            @NonNull TextView textView3) {
        this.rootView = rootView;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
