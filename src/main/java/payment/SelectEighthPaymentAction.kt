/*
 * Selects the eighth payment option, clears the other nine options, hides the third option's
 * details and collapses the fifth, sixth and seventh drop-downs, but expands nothing for the
 * eighth. The presenter is told through onPaymentOptionSelected rather than the drop-down
 * callback, and only after the views are in their new state.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity

class SelectEighthPaymentAction(private val activity: PaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            binding.firstPaymentOption.setSelectedPayment(false)
            binding.secondPaymentOption.setSelectedPayment(false)
            binding.thirdPaymentOption.setSelectedPayment(false)
            binding.fourthPaymentOption.setSelectedPayment(false)
            binding.fifthPaymentOption.setSelectedPayment(false)
            binding.sixthPaymentOption.setSelectedPayment(false)
            binding.seventhPaymentOption.setSelectedPayment(false)
            binding.eighthPaymentOption.setSelectedPayment(true)

            binding.ninthPaymentOption.setSelectedPayment(false)
            binding.thirdPaymentOption.hideDetails()
            binding.fifthPaymentOption.collapse()
            binding.seventhPaymentOption.collapse()
            binding.sixthPaymentOption.collapse()
            binding.tenthPaymentOption.setSelectedPayment(false)
            presenter.onPaymentOptionSelected()
        }
    }
}
