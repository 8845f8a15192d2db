/*
 * Makes the card option the selected payment layout on the PaymentActivity and then notifies the
 * presenter. It deselects the other listed layouts, collapses the saved-card layout and clears the
 * transfer, mobile and voucher inputs before selecting and expanding the card layout. The layout
 * argument passed in is ignored.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectCardPaymentAction(
    private val activity: PaymentActivity
) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        activity.binding.walletPaymentLayout.setSelectedPayment(false)
        activity.binding.otherPaymentLayout.setSelectedPayment(false)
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
        activity.binding.cardPaymentLayout.setSelectedPayment(true)
        activity.binding.cardPaymentLayout.expand()

        // The presenter is told only after the views already show the card selection.
        activity.presenter.onCardPaymentSelected()
    }
}
