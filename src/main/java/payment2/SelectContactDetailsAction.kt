/*
 * Makes the contact section the single selected dropdown section and clears every other listed
 * one, shipping included. It then collapses billing, expands discount and tax, opens contact with
 * showDetails, and sets the view model's sourceId to 7.
 */
package payment2

/**
 * Marks the contact details section as the selected payment option.
 */
class SelectContactDetailsAction(val fragment: PaymentFragment) : () -> Unit {
    override fun invoke() {
        // Each line dereferences binding with !!, so a null binding at call time throws before the
        // remaining sections are updated.
        fragment.binding!!.notesDetails.setSelectedPayment(false)
        fragment.binding!!.cardDetails.setSelectedPayment(false)
        fragment.binding!!.billingDetails.setSelectedPayment(false)
        fragment.binding!!.deliveryDetails.setSelectedPayment(false)
        fragment.binding!!.discountDetails.setSelectedPayment(false)
        fragment.binding!!.taxDetails.setSelectedPayment(false)
        fragment.binding!!.contactDetails.setSelectedPayment(true)
        fragment.binding!!.addressDetails.setSelectedPayment(false)
        fragment.binding!!.summaryDetails.setSelectedPayment(false)
        fragment.binding!!.billingDetails.collapse()
        fragment.binding!!.discountDetails.expand()
        fragment.binding!!.taxDetails.expand()
        // Contact gets showDetails here, whereas the address and tax actions only call expand on
        // it.
        fragment.binding!!.contactDetails.showDetails()
        fragment.binding!!.shippingDetails.setSelectedPayment(false)
        // This is the same 7 used by the address and tax actions.
        fragment.viewModel.sourceId = 7
    }
}
