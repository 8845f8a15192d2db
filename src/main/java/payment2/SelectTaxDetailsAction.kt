/*
 * Makes the tax section the single selected dropdown section and clears every other listed one,
 * shipping included. It then collapses billing, expands discount and contact, opens tax with
 * showDetails, and sets the view model's sourceId to 7.
 */
package payment2

/**
 * Marks the tax details section as the selected payment option.
 */
class SelectTaxDetailsAction(val fragment: PaymentFragment) : () -> Unit {
    override fun invoke() {
        // Each line dereferences binding with !!, so a null binding at call time throws before the
        // remaining sections are updated.
        fragment.binding!!.notesDetails.setSelectedPayment(false)
        fragment.binding!!.cardDetails.setSelectedPayment(false)
        fragment.binding!!.billingDetails.setSelectedPayment(false)
        fragment.binding!!.deliveryDetails.setSelectedPayment(false)
        fragment.binding!!.discountDetails.setSelectedPayment(false)
        fragment.binding!!.taxDetails.setSelectedPayment(true)
        fragment.binding!!.contactDetails.setSelectedPayment(false)
        fragment.binding!!.addressDetails.setSelectedPayment(false)
        fragment.binding!!.summaryDetails.setSelectedPayment(false)
        fragment.binding!!.billingDetails.collapse()
        fragment.binding!!.discountDetails.expand()
        fragment.binding!!.contactDetails.expand()
        // Tax is opened with showDetails rather than expand, which the address and contact actions
        // use for it.
        fragment.binding!!.taxDetails.showDetails()
        fragment.binding!!.shippingDetails.setSelectedPayment(false)
        // This 7 is shared with the address and contact actions.
        fragment.viewModel.sourceId = 7
    }
}
