/*
 * Makes the address section the single selected dropdown section: every other listed section,
 * shipping included, is set unselected. Billing is then collapsed while discount, contact and tax
 * are expanded, and the view model's sourceId becomes 7.
 */
package payment2

/**
 * Marks the address details section as the selected payment option.
 */
class SelectAddressDetailsAction(val fragment: PaymentFragment) : () -> Unit {
    override fun invoke() {
        // Each line dereferences binding with !!, so invoking this while fragment.binding is null
        // throws a NullPointerException before any later step runs.
        fragment.binding!!.notesDetails.setSelectedPayment(false)
        fragment.binding!!.cardDetails.setSelectedPayment(false)
        fragment.binding!!.billingDetails.setSelectedPayment(false)
        fragment.binding!!.deliveryDetails.setSelectedPayment(false)
        fragment.binding!!.discountDetails.setSelectedPayment(false)
        fragment.binding!!.taxDetails.setSelectedPayment(false)
        fragment.binding!!.contactDetails.setSelectedPayment(false)
        fragment.binding!!.addressDetails.setSelectedPayment(true)
        fragment.binding!!.summaryDetails.setSelectedPayment(false)
        fragment.binding!!.billingDetails.collapse()
        fragment.binding!!.discountDetails.expand()
        fragment.binding!!.contactDetails.expand()
        fragment.binding!!.taxDetails.expand()
        fragment.binding!!.shippingDetails.setSelectedPayment(false)
        // The contact and tax actions write this same 7, so sourceId alone cannot tell these three
        // selections apart.
        fragment.viewModel.sourceId = 7
    }
}
