/*
 * Click action that marks wallet as the only selected payment option and deselects the nine other
 * layouts. It then expands the wallet layout and calls the presenter's onWalletSelected.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectWalletAction(val activity: DalneRixPaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        activity.binding.creditCardPayment.setSelectedPayment(false)
        activity.binding.giftCardPayment.setSelectedPayment(false)
        activity.binding.bankTransferPayment.setSelectedPayment(false)
        activity.binding.voucherPayment.setSelectedPayment(false)
        activity.binding.installmentPayment.setSelectedPayment(false)
        activity.binding.cardOnDeliveryPayment.setSelectedPayment(false)
        activity.binding.savedCardPayment.setSelectedPayment(false)
        activity.binding.pointsPayment.setSelectedPayment(false)
        activity.binding.cashPayment.setSelectedPayment(false)
        activity.binding.walletPayment.setSelectedPayment(true)

        // Like SelectCreditCardAction, it neither collapses the credit card layout nor resets the
        // installment, saved card or card on delivery layouts.
        activity.binding.walletPayment.expand()
        activity.presenter.onWalletSelected()
    }
}
