package app.dalnerix

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

// The gift payment actions drive each payment option row through these calls.

fun DropDownPaymentDetailsLayout.setSelectedPayment(selected: Boolean) {
    // This only sets the flag, so call refresh to redraw the selector.
    selectedPayment = selected
}

/** Opens the row: shows its processor section when the row allows one. */
fun DropDownPaymentDetailsLayout.expand() = updateDragonPaySection()

/** Closes the row's processor section. */
fun DropDownPaymentDetailsLayout.collapse() = hideDragonPayProcessors()

/** Clears the row's choice and closes it. */
fun DropDownPaymentDetailsLayout.reset() {
    selectedPayment = false
    hideDragonPayProcessors()
}

/** Redraws the row's selector after its state changed. */
fun DropDownPaymentDetailsLayout.refresh() {
    updateSelectorIcon()
    // After the icon is updated, the whole row is asked to redraw.
    invalidate()
}

fun DropDownPaymentDetailsLayout.hideDetails() = hideCreditCardDetails()
