/*
 * Selects the seventh payment option as a drop-down, clearing the nine other options and hiding
 * the third option's details. The fifth and sixth drop-downs are collapsed before the seventh is
 * expanded, so only one stays open. The presenter hears onDropDownPaymentSelected last, once the
 * views show the choice.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity

class SelectSeventhPaymentAction(private val activity: PaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            binding.firstPaymentOption.setSelectedPayment(false)
            binding.secondPaymentOption.setSelectedPayment(false)
            binding.thirdPaymentOption.setSelectedPayment(false)
            binding.fourthPaymentOption.setSelectedPayment(false)
            binding.fifthPaymentOption.setSelectedPayment(false)
            binding.sixthPaymentOption.setSelectedPayment(false)
            binding.seventhPaymentOption.setSelectedPayment(true)
            binding.eighthPaymentOption.setSelectedPayment(false)

            binding.ninthPaymentOption.setSelectedPayment(false)
            binding.thirdPaymentOption.hideDetails()
            binding.fifthPaymentOption.collapse()
            binding.sixthPaymentOption.collapse()
            binding.tenthPaymentOption.setSelectedPayment(false)
            binding.seventhPaymentOption.expand()
            presenter.onDropDownPaymentSelected()
        }
    }
}
