/*
 * Holds a confirm layout's FrameLayout root, an OK button and a subtitle text, all supplied by the
 * caller because no lookup code exists here; getRoot exposes the root for display.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvSubtitle;

    public ConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
            @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
