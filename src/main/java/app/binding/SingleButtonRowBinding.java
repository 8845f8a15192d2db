package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept. The Button argument is accepted but stored nowhere.
 */
public final class SingleButtonRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SingleButtonRowBinding(@NonNull LinearLayout rootView, @NonNull Button button2) {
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
