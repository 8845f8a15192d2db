/*
 * Makes the notes section the single selected dropdown section on click and clears every other
 * listed one, shipping included. It then collapses billing, expands discount, contact and tax,
 * opens notes with showDetails, and sets the view model's sourceId to 2.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectNotesDetailsClickHandler(val fragment: PaymentFragment) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        // The work runs directly on every click, with no runIfEnabled check. Each line's !! throws
        // if the fragment's binding is null.
        fragment.binding!!.billingDetails.setSelectedPayment(false)
        fragment.binding!!.cardDetails.setSelectedPayment(false)
        fragment.binding!!.deliveryDetails.setSelectedPayment(false)
        fragment.binding!!.notesDetails.setSelectedPayment(true)
        fragment.binding!!.discountDetails.setSelectedPayment(false)
        fragment.binding!!.taxDetails.setSelectedPayment(false)
        fragment.binding!!.contactDetails.setSelectedPayment(false)
        fragment.binding!!.addressDetails.setSelectedPayment(false)
        fragment.binding!!.summaryDetails.setSelectedPayment(false)
        fragment.binding!!.billingDetails.collapse()
        fragment.binding!!.discountDetails.expand()
        fragment.binding!!.contactDetails.expand()
        fragment.binding!!.taxDetails.expand()
        fragment.binding!!.notesDetails.showDetails()
        fragment.binding!!.shippingDetails.setSelectedPayment(false)
        // 2 is used by no other handler or action in this package, so it alone marks a notes
        // selection.
        fragment.viewModel.sourceId = 2
    }
}
