/*
 * Pairs a FrameLayout root with an ImageButton passed in by the caller; there is no lookup, and
 * getRoot returns that FrameLayout for the host to display.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatSettingsParams implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton backBtn;

    public ChatSettingsParams(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
