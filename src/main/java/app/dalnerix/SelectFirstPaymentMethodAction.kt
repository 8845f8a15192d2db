/*
 * Makes the wallet the only selected payment option on the activity's binding and clears the
 * selection on every other option. It also hides the gift details, collapses both mobile money
 * sections and expands the wallet section. It finishes with presenter.onOrderConfirmed, which
 * clears the stored processor and sets payment type 7.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity

class SelectFirstPaymentMethodAction(private val activity: DalneRixPaymentActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.cardPayment.setSelectedPayment(false)
        activity.binding.savedCardPayment.setSelectedPayment(false)
        activity.binding.giftPayment.setSelectedPayment(false)
        activity.binding.cashPayment.setSelectedPayment(false)
        activity.binding.mobileMoneyPayment.setSelectedPayment(false)
        activity.binding.savedMobileMoneyPayment.setSelectedPayment(false)
        activity.binding.walletPayment.setSelectedPayment(true)
        activity.binding.bankPayment.setSelectedPayment(false)
        activity.binding.voucherPayment.setSelectedPayment(false)
        activity.binding.giftPayment.hideDetails()
        activity.binding.mobileMoneyPayment.collapse()
        activity.binding.savedMobileMoneyPayment.collapse()
        activity.binding.agentPayment.setSelectedPayment(false)
        activity.binding.walletPayment.expand()
        activity.presenter.onOrderConfirmed()
    }
}
