/*
 * Groups the views of an address entry screen rooted in a CoordinatorLayout: an app bar holding a
 * nested back-bar binding, nine text inputs for name, contact and postal fields, a radio group
 * with an add-new option, a spinner, a title and a loading bar. All nineteen views, root included,
 * arrive through the constructor already resolved, since the class has no bind or inflate of its
 * own. The fields are final, so an instance keeps pointing at the same view tree for its whole
 * life.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class AddressFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Kept as a BackBarBinding rather than a bare view, so the back image inside the included bar
     * is reached as toolbar.imgBack.
     */
    @NonNull
    public final BackBarBinding toolbar;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final AppCompatEditText inputAddressLine1;

    @NonNull
    public final AppCompatEditText inputAddressLine2;

    @NonNull
    public final AppCompatEditText inputCity;

    @NonNull
    public final AppCompatEditText inputCounty;

    @NonNull
    public final AppCompatEditText inputEmail;

    @NonNull
    public final AppCompatEditText inputFirstName;

    @NonNull
    public final AppCompatEditText inputLastName;

    @NonNull
    public final AppCompatEditText inputPhone;

    @NonNull
    public final AppCompatEditText inputPostcode;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Held as its own field as well as being reachable through radioGroup, so callers can use this
     * one option directly.
     */
    @NonNull
    public final RadioButton radioAddNew;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Spinner spinnerAddresses;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed only as View, so just View-level calls such as visibility changes work without a cast.
     */
    @NonNull
    public final View vTitle;

    /**
     * Argument order must match the parameter list; swapping two inputs of the same type, such as
     * inputCity and inputCounty, still compiles but points each field at the other view.
     */
    public AddressFormBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull BackBarBinding toolbar, @NonNull MaterialButton btnSubmit,
            @NonNull AppCompatEditText inputAddressLine1,
            @NonNull AppCompatEditText inputAddressLine2, @NonNull AppCompatEditText inputCity,
            @NonNull AppCompatEditText inputCounty, @NonNull AppCompatEditText inputEmail,
            @NonNull AppCompatEditText inputFirstName, @NonNull AppCompatEditText inputLastName,
            @NonNull AppCompatEditText inputPhone, @NonNull AppCompatEditText inputPostcode,
            @NonNull ProgressBar pbLoading, @NonNull RadioButton radioAddNew,
            @NonNull RadioGroup radioGroup, @NonNull Spinner spinnerAddresses,
            @NonNull AppCompatTextView tvTitle, @NonNull View vTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.btnSubmit = btnSubmit;
        this.inputAddressLine1 = inputAddressLine1;
        this.inputAddressLine2 = inputAddressLine2;
        this.inputCity = inputCity;
        this.inputCounty = inputCounty;
        this.inputEmail = inputEmail;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputPhone = inputPhone;
        this.inputPostcode = inputPostcode;
        this.pbLoading = pbLoading;
        this.radioAddNew = radioAddNew;
        this.radioGroup = radioGroup;
        this.spinnerAddresses = spinnerAddresses;
        this.tvTitle = tvTitle;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
