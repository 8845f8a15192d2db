/*
 * Selects the discountDetails section on PaymentFragment: every other section is marked
 * unselected, and discountDetails alone is marked selected and expanded. The view model's sourceId
 * is then set to 7.
 */
package payment2

import kotlin.Function0

class SelectCardAction(
    val fragment: PaymentFragment
) : Function0<Unit> {
    override fun invoke() {
        val x = fragment
        x.binding!!.notesDetails.setSelectedPayment(false)
        x.binding!!.cardDetails.setSelectedPayment(false)
        x.binding!!
            .billingDetails
            .setSelectedPayment(false)
        x.binding!!
            .deliveryDetails
            .setSelectedPayment(false)
        x.binding!!
            .discountDetails
            .setSelectedPayment(true)
        x.binding!!.taxDetails.setSelectedPayment(false)
        x.binding!!
            .contactDetails
            .setSelectedPayment(false)
        x.binding!!
            .addressDetails
            .setSelectedPayment(false)
        x.binding!!
            .summaryDetails
            .setSelectedPayment(false)
        // The billing input is cleared and the contact and tax sections are collapsed before
        // discountDetails expands.
        x.binding!!.billingDetails.clearInput()
        x.binding!!.contactDetails.collapse()
        x.binding!!.taxDetails.collapse()
        x.binding!!.discountDetails.expand()
        x.binding!!
            .shippingDetails
            .setSelectedPayment(false)
        x.viewModel.sourceId = 7

  return
    }
}
