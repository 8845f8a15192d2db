/*
 * Gives typed access to the views of the fragment_payment layout: a FrameLayout root with four
 * buttons, a ConstraintLayout, ten DropDownPaymentDetailsLayout sections, a search field, a
 * RecyclerView and a title. The inflate overloads build the tree and pass its root to bind; bind
 * looks up all eighteen children by ID in a fixed order and either constructs the binding or
 * throws naming the first absent ID. The resulting object holds only references, and getRoot
 * returns the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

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
     * Ten fields share this widget type, so nothing in the types keeps one section from being
     * passed in another's place; bind ties each to its own ID.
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

    /**
     * Only the RecyclerView itself is held; its adapter and layout manager are not set here and
     * must be provided by the caller.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    /**
     * Takes nineteen arguments in field order; ten are the same type, so a reordered call compiles
     * but mixes up sections.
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

  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.saveButton;
      // findChildViewById searches all descendants of rootView, not just direct children, and
      // returns null when no view has the ID; the assignment then casts to MaterialButton,
      // throwing ClassCastException for a view of another type.
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The ten section lookups all run before the search field, list and title, so a missing
      // section is reported even if later views are also absent.
      id = R.id.shippingDetails;
      DropDownPaymentDetailsLayout shippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (shippingDetails == null) {
        break missingId;
      }
      id = R.id.billingDetails;
      DropDownPaymentDetailsLayout billingDetails = ViewBindings.findChildViewById(rootView, id);
      if (billingDetails == null) {
        break missingId;
      }
      id = R.id.cardDetails;
      DropDownPaymentDetailsLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      id = R.id.contactDetails;
      DropDownPaymentDetailsLayout contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }
      id = R.id.addressDetails;
      DropDownPaymentDetailsLayout addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }
      id = R.id.discountDetails;
      DropDownPaymentDetailsLayout discountDetails = ViewBindings.findChildViewById(rootView, id);
      if (discountDetails == null) {
        break missingId;
      }
      id = R.id.taxDetails;
      DropDownPaymentDetailsLayout taxDetails = ViewBindings.findChildViewById(rootView, id);
      if (taxDetails == null) {
        break missingId;
      }
      id = R.id.deliveryDetails;
      DropDownPaymentDetailsLayout deliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetails == null) {
        break missingId;
      }
      id = R.id.notesDetails;
      DropDownPaymentDetailsLayout notesDetails = ViewBindings.findChildViewById(rootView, id);
      if (notesDetails == null) {
        break missingId;
      }
      id = R.id.summaryDetails;
      DropDownPaymentDetailsLayout summaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (summaryDetails == null) {
        break missingId;
      }
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must itself be a FrameLayout, or this cast throws ClassCastException; all
      // eighteen children are non-null by now.
      return new PaymentDetailsBinding((FrameLayout) rootView, saveButton, cancelButton, confirmButton, deleteButton, contentLayout, shippingDetails, billingDetails, cardDetails, contactDetails, addressDetails, discountDetails, taxDetails, deliveryDetails, notesDetails, summaryDetails, searchInput, itemList, titleText);
    }
    // Example: if taxDetails is absent, the first eleven lookups succeed, the twelfth breaks out
    // with id equal to R.id.taxDetails, and getResourceName turns it into the text appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a null field, so callers never
    // receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is detached and its layout attributes from the XML are
    // not turned into parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // Attaching after inflate keeps bind working on the same root whether or not the view is
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
