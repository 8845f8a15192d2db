/*
 * Switches the PaymentActivity to the other payment option: it selects the other layout, deselects
 * the remaining listed layouts including the card layout, collapses saved cards, clears transfer,
 * mobile and voucher inputs, expands the other layout, then informs the presenter.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity

class SelectOtherPaymentAction(
    private val activity: PaymentActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.walletPaymentLayout.setSelectedPayment(false)
        activity.binding.otherPaymentLayout.setSelectedPayment(true)
        activity.binding.savedCardPaymentLayout.setSelectedPayment(false)
        activity.binding.bankPaymentLayout.setSelectedPayment(false)
        activity.binding.transferPaymentLayout.setSelectedPayment(false)
        activity.binding.voucherPaymentLayout.setSelectedPayment(false)
        activity.binding.mobilePaymentLayout.setSelectedPayment(false)
        activity.binding.creditsPaymentLayout.setSelectedPayment(false)
        activity.binding.giftCardPaymentLayout.setSelectedPayment(false)
        activity.binding.savedCardPaymentLayout.collapse()
        activity.binding.transferPaymentLayout.clearInput()
        activity.binding.mobilePaymentLayout.clearInput()
        activity.binding.voucherPaymentLayout.clearInput()
        activity.binding.cardPaymentLayout.setSelectedPayment(false)
        // The card layout is deselected above but not collapsed, so only this layout is expanded
        // here.
        activity.binding.otherPaymentLayout.expand()

        activity.presenter.onOtherPaymentSelected()
    }
}
