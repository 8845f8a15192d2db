package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout;

/**
 * Binding for a screen with a FrameLayout root, four action buttons, a search field, a list and
 * ten DropDownPaymentDetailsLayout sections, each held as its own field.
 */
public final class PaymentDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The ten DropDownPaymentDetailsLayout fields share one type, so swapping two constructor
     * arguments still compiles but binds the wrong section; keep argument order matched to field
     * order.
     */
    @NonNull
    public final DropDownPaymentDetailsLayout shippingDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout billingDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout cardDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout contactDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout addressDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout discountDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout taxDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout deliveryDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout notesDetails;

    @NonNull
    public final DropDownPaymentDetailsLayout summaryDetails;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are assigned one to one with no checks, and nothing here verifies that the views
     * belong to the same layout.
     */
    public PaymentDetailsBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton saveButton,
            @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
            @NonNull MaterialButton deleteButton, @NonNull ConstraintLayout contentLayout,
            @NonNull DropDownPaymentDetailsLayout shippingDetails,
            @NonNull DropDownPaymentDetailsLayout billingDetails,
            @NonNull DropDownPaymentDetailsLayout cardDetails,
            @NonNull DropDownPaymentDetailsLayout contactDetails,
            @NonNull DropDownPaymentDetailsLayout addressDetails,
            @NonNull DropDownPaymentDetailsLayout discountDetails,
            @NonNull DropDownPaymentDetailsLayout taxDetails,
            @NonNull DropDownPaymentDetailsLayout deliveryDetails,
            @NonNull DropDownPaymentDetailsLayout notesDetails,
            @NonNull DropDownPaymentDetailsLayout summaryDetails, @NonNull EditText searchInput,
            @NonNull RecyclerView itemList, @NonNull TextView titleText) {
        this.root = rootView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.contentLayout = contentLayout;
        this.shippingDetails = shippingDetails;
        this.billingDetails = billingDetails;
        this.cardDetails = cardDetails;
        this.contactDetails = contactDetails;
        this.addressDetails = addressDetails;
        this.discountDetails = discountDetails;
        this.taxDetails = taxDetails;
        this.deliveryDetails = deliveryDetails;
        this.notesDetails = notesDetails;
        this.summaryDetails = summaryDetails;
        this.searchInput = searchInput;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
