/*
 * Selects the shippingDetails section on PaymentFragment when called with a
 * DropDownPaymentDetailsLayout, which it does not use. Unlike the card and wallet lambdas, it runs
 * directly rather than through PaymentFragment.runIfEnabled. All other sections are marked
 * unselected, the billing input is cleared, and discount, contact and tax are collapsed.
 * shippingDetails is then selected and expanded.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectDefaultPaymentLambda(
    val fragment: PaymentFragment
) : Function1<com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout, Unit> {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        val x = fragment
        x.binding!!.notesDetails.setSelectedPayment(false)
        x.binding!!
            .cardDetails
            .setSelectedPayment(false)
        x.binding!!
            .billingDetails
            .setSelectedPayment(false)
        x.binding!!
            .deliveryDetails
            .setSelectedPayment(false)
        x.binding!!
            .discountDetails
            .setSelectedPayment(false)
        x.binding!!
            .taxDetails
            .setSelectedPayment(false)
        x.binding!!
            .contactDetails
            .setSelectedPayment(false)
        x.binding!!
            .addressDetails
            .setSelectedPayment(false)
        x.binding!!
            .summaryDetails
            .setSelectedPayment(false)
        x.binding!!.billingDetails.clearInput()
        x.binding!!.discountDetails.collapse()
        x.binding!!.contactDetails.collapse()
        x.binding!!.taxDetails.collapse()
        x.binding!!
            .shippingDetails
            .setSelectedPayment(true)
        x.binding!!.shippingDetails.expand()
        // sourceId becomes 17, the same number that PaymentObserver's section codes map to
        // shippingDetails.
        x.viewModel.sourceId = 17

  return
    }
}
