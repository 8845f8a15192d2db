/*
 * Click action that makes cash the only selected payment option. It deselects the nine other
 * layouts, collapses credit card, and resets the installment, saved card and card on delivery
 * layouts. It then selects and expands cash and calls the presenter's onCashSelected.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectCashAction(val activity: DalneRixPaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit  {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        activity.binding.bankTransferPayment.setSelectedPayment(false)
        activity.binding.giftCardPayment.setSelectedPayment(false)
        activity.binding.creditCardPayment.setSelectedPayment(false)
        activity.binding.voucherPayment.setSelectedPayment(false)
        activity.binding.installmentPayment.setSelectedPayment(false)
        activity.binding.cardOnDeliveryPayment.setSelectedPayment(false)
        activity.binding.savedCardPayment.setSelectedPayment(false)
        activity.binding.pointsPayment.setSelectedPayment(false)
        activity.binding.walletPayment.setSelectedPayment(false)

        activity.binding.creditCardPayment.collapse()
        activity.binding.installmentPayment.reset()
        activity.binding.savedCardPayment.reset()
        activity.binding.cardOnDeliveryPayment.reset()
        // Cash is selected only after every other option has been cleared and reset, and the
        // presenter hears of it last.
        activity.binding.cashPayment.setSelectedPayment(true)

        activity.binding.cashPayment.expand()
        activity.presenter.onCashSelected()
    }
}
