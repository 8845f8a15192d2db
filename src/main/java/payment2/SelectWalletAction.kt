/*
 * Selects the cardDetails section on PaymentFragment: every other section is marked unselected,
 * the billing input is cleared, and discount, contact and tax are collapsed. cardDetails is marked
 * selected and expanded, and the view model's sourceId is then set to 7.
 */
package payment2

import kotlin.Function0

class SelectWalletAction(
    val fragment: PaymentFragment
) : Function0<Unit> {
    override fun invoke() {
        val x = fragment
        x.binding!!.notesDetails.setSelectedPayment(false)
        x.binding!!.cardDetails.setSelectedPayment(true)
        x.binding!!
            .billingDetails
            .setSelectedPayment(false)
        x.binding!!
            .deliveryDetails
            .setSelectedPayment(false)
        x.binding!!
            .discountDetails
            .setSelectedPayment(false)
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
        // clearInput on billingDetails drops anything typed there when switching to this section.
        x.binding!!.billingDetails.clearInput()
        x.binding!!.discountDetails.collapse()
        x.binding!!.contactDetails.collapse()
        x.binding!!.taxDetails.collapse()
        x.binding!!.cardDetails.expand()
        x.binding!!
            .shippingDetails
            .setSelectedPayment(false)
        x.viewModel.sourceId = 7

  return
    }
}
