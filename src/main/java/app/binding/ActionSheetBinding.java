/*
 * Holds typed references to the views of a coordinator-layout screen so callers reach them without
 * repeated lookups. The constructor is the only way to fill it and does no checks, so each
 * argument must already be the right view. getRoot hands back the coordinator layout passed in as
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionSheetBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar progress;
    /**
     * A nested binding rather than a view, so its own views are reached through it; only its
     * fields are reachable from here, not a separate root reference.
     */
    @NonNull
    public final BackBarBinding toolbar;

    public ActionSheetBinding(@NonNull CoordinatorLayout root,
            @NonNull MaterialButton cancelButton,
            @NonNull MaterialButton confirmButton,
            @NonNull AppCompatImageView icon,
            @NonNull ProgressBar progress,
            @NonNull BackBarBinding toolbar) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
