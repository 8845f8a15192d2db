package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a checkout form: five edit fields, a submit button, an icon, a title and an included back
 * bar. The edit fields are distinguished only by order, so keep constructor arguments in field
 * order.
 */
public final class CheckoutFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final EditText firstEdit;

    @NonNull
    public final EditText secondEdit;

    @NonNull
    public final EditText thirdEdit;

    @NonNull
    public final EditText fourthEdit;

    @NonNull
    public final EditText fifthEdit;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout formContainer;

    /**
     * Nested binding for the included back bar; its root is a descendant of rootView.
     */
    @NonNull
    public final BackBarBinding toolbarInclude;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are assigned one-to-one to the same-named fields; swapping two EditText arguments
     * would compile and silently mislabel them.
     */
    public CheckoutFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton submitButton, @NonNull EditText firstEdit,
            @NonNull EditText secondEdit, @NonNull EditText thirdEdit,
            @NonNull EditText fourthEdit, @NonNull EditText fifthEdit,
            @NonNull AppCompatImageView iconImage, @NonNull LinearLayout formContainer,
            @NonNull BackBarBinding toolbarInclude, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.iconImage = iconImage;
        this.formContainer = formContainer;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
