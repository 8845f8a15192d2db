package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a card with a title and info text. parent is a separate LinearLayout from rootView.
 */
public final class DetailCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    public DetailCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
            @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.parent = parent;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the outer LinearLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
