/*
 * Click action that makes bank transfer the only selected payment option. It clears the selected
 * flag on the nine other option layouts and collapses or resets several of them. Only then does it
 * expand bank transfer and notify the presenter.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectBankTransferAction(val activity: DalneRixPaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit  {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        activity.binding.creditCardPayment.setSelectedPayment(false)
        activity.binding.giftCardPayment.setSelectedPayment(false)
        activity.binding.voucherPayment.setSelectedPayment(false)
        activity.binding.bankTransferPayment.setSelectedPayment(true)
        activity.binding.installmentPayment.setSelectedPayment(false)
        activity.binding.cardOnDeliveryPayment.setSelectedPayment(false)
        activity.binding.savedCardPayment.setSelectedPayment(false)
        activity.binding.pointsPayment.setSelectedPayment(false)
        activity.binding.walletPayment.setSelectedPayment(false)

        // Unlike the credit card and wallet actions, this one also collapses credit card and
        // resets the installment, saved card and card on delivery layouts. Voucher, points and
        // wallet are only deselected.
        activity.binding.creditCardPayment.collapse()
        activity.binding.installmentPayment.reset()
        activity.binding.savedCardPayment.reset()
        activity.binding.cardOnDeliveryPayment.reset()
        activity.binding.cashPayment.setSelectedPayment(false)

        activity.binding.bankTransferPayment.expand()
        activity.presenter.onBankTransferSelected()
    }
}
