/*
 * Holds a CoordinatorLayout root with a submit button, five TextInputEditText fields, a logo image
 * and a nested BackBarBinding for an included header. Everything arrives through the constructor,
 * which only stores it; getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class CheckoutFormBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final ImageView logoImage;

    /**
     * Holds another binding object rather than a view, so the header's views are reached through
     * it instead of through fields here.
     */
    @NonNull
    public final BackBarBinding headerInclude;

    /**
     * Takes the nested binding already built; this constructor neither creates nor checks it.
     */
    public CheckoutFormBinding2(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton submitButton, @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
            @NonNull TextInputEditText addressInput, @NonNull TextInputEditText noteInput,
            @NonNull ImageView logoImage, @NonNull BackBarBinding headerInclude) {
        this.root = rootView;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.logoImage = logoImage;
        this.headerInclude = headerInclude;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
