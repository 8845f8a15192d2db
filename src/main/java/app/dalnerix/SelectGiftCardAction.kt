/*
 * Parameterless action that OpenGiftCardSelectionAction hands to the activity's gift card
 * selection. It makes gift card the only selected option by deselecting the others, collapsing
 * credit card, and resetting the installment, saved card and card on delivery layouts. It then
 * expands gift card and calls onGiftCardSelected.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity

class SelectGiftCardAction(val activity: DalneRixPaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.bankTransferPayment.setSelectedPayment(false)
        activity.binding.giftCardPayment.setSelectedPayment(true)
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
        activity.binding.cashPayment.setSelectedPayment(false)

        activity.binding.giftCardPayment.expand()
        activity.presenter.onGiftCardSelected()
    }
}
