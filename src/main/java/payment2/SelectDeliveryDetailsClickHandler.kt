/*
 * Makes the delivery section the single selected dropdown section on click and clears every other
 * listed one, shipping included. It then collapses billing, expands discount, contact and tax,
 * opens delivery with showDetails, and sets the view model's sourceId to 5.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectDeliveryDetailsClickHandler(val fragment: PaymentFragment) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        // The work runs directly on every click, with no runIfEnabled check like the address,
        // contact and tax handlers use. Each line's !! throws if the fragment's binding is null.
        fragment.binding!!.billingDetails.setSelectedPayment(false)
        fragment.binding!!.cardDetails.setSelectedPayment(false)
        fragment.binding!!.notesDetails.setSelectedPayment(false)
        fragment.binding!!.deliveryDetails.setSelectedPayment(true)
        fragment.binding!!.discountDetails.setSelectedPayment(false)
        fragment.binding!!.taxDetails.setSelectedPayment(false)
        fragment.binding!!.contactDetails.setSelectedPayment(false)
        fragment.binding!!.addressDetails.setSelectedPayment(false)
        fragment.binding!!.summaryDetails.setSelectedPayment(false)
        fragment.binding!!.billingDetails.collapse()
        fragment.binding!!.discountDetails.expand()
        fragment.binding!!.contactDetails.expand()
        fragment.binding!!.taxDetails.expand()
        fragment.binding!!.deliveryDetails.showDetails()
        fragment.binding!!.shippingDetails.setSelectedPayment(false)
        // 5 is used by no other handler or action in this package, so it alone marks a delivery
        // selection.
        fragment.viewModel.sourceId = 5
    }
}
