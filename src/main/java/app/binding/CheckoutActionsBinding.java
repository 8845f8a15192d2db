/*
 * Bundles references to a CoordinatorLayout root and its children: four buttons, two EditText
 * fields, left and right FrameLayout panels and two images. The caller builds every view and
 * passes it to the constructor, which only stores it; getRoot returns the root. No lookup is done
 * here, so the fields are exactly what the caller supplied.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CheckoutActionsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Unlike the other three buttons, backButton is typed as a plain Button, so
     * MaterialButton-specific methods need a cast.
     */
    @NonNull
    public final Button backButton;

    @NonNull
    public final MaterialButton helpButton;

    /**
     * emailInput and passwordInput are plain EditText fields; any input type or masking comes from
     * how the views were built, not from this class.
     */
    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final FrameLayout leftPanel;

    @NonNull
    public final FrameLayout rightPanel;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView avatarImage;

    public CheckoutActionsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton,
            @NonNull Button backButton, @NonNull MaterialButton helpButton,
            @NonNull EditText emailInput, @NonNull EditText passwordInput,
            @NonNull FrameLayout leftPanel, @NonNull FrameLayout rightPanel,
            @NonNull ImageView logoImage, @NonNull ImageView avatarImage) {
        this.root = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
