/*
 * Holds a LinearLayout root and one title TextView, both supplied to the constructor and stored as
 * given; getRoot returns the root, and no lookup or inflate is done here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    public TitleRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
        this.root = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
