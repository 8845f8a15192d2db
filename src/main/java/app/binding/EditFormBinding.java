/*
 * Holds references to a form rooted in a CoordinatorLayout: a submit button, five EditText fields,
 * three icons and an AppCompatTextView label. The constructor stores what the caller passes and
 * getRoot returns the root; no view lookup happens here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final EditText firstNameInput;

    @NonNull
    public final EditText lastNameInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final ImageView clearIcon;

    /**
     * Typed as AppCompatTextView, so the caller must pass that class or a subclass, not a plain
     * TextView.
     */
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Eleven references, assigned one-to-one to the fields in parameter order; swapping two
     * same-typed arguments, such as two EditText fields, compiles but wires the wrong views.
     */
    public EditFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton submitButton, @NonNull EditText firstNameInput,
            @NonNull EditText lastNameInput, @NonNull EditText emailInput,
            @NonNull EditText phoneInput, @NonNull EditText addressInput,
            @NonNull ImageView startIcon, @NonNull ImageView endIcon, @NonNull ImageView clearIcon,
            @NonNull AppCompatTextView labelText) {
        this.root = rootView;
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.clearIcon = clearIcon;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
