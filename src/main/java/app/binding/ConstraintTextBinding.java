/*
 * Pairs a ConstraintLayout root with two TextViews passed in by the caller. Unlike the bindings
 * that have a bind method, nothing here looks up or checks views, and getRoot returns the root as
 * it was given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
