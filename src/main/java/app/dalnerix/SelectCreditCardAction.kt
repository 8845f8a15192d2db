/*
 * Click action that selects the credit card option and clears the selected flag on the nine
 * others. It then expands the credit card layout and calls the presenter's onCreditCardSelected.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectCreditCardAction(val activity: DalneRixPaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        activity.binding.creditCardPayment.setSelectedPayment(true)
        activity.binding.giftCardPayment.setSelectedPayment(false)
        activity.binding.bankTransferPayment.setSelectedPayment(false)
        activity.binding.voucherPayment.setSelectedPayment(false)
        activity.binding.installmentPayment.setSelectedPayment(false)
        activity.binding.cardOnDeliveryPayment.setSelectedPayment(false)
        activity.binding.savedCardPayment.setSelectedPayment(false)
        activity.binding.pointsPayment.setSelectedPayment(false)
        activity.binding.walletPayment.setSelectedPayment(false)
        activity.binding.cashPayment.setSelectedPayment(false)

        // No other layout is collapsed or reset here, unlike the bank transfer, cash and gift card
        // actions.
        activity.binding.creditCardPayment.expand()
        activity.presenter.onCreditCardSelected()
    }
}
