/*
 * Makes the bank option the only selected payment on the activity's binding and clears the
 * selection on every other option. It also hides the gift details and collapses the mobile money
 * and wallet sections. It ends with presenter.onResume, which restores the fallback processor and
 * sets payment type 7, so the presenter's state changes only after the view is updated.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity

class SelectSecondPaymentMethodAction(private val activity: DalneRixPaymentActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.cardPayment.setSelectedPayment(false)
        activity.binding.savedCardPayment.setSelectedPayment(false)
        activity.binding.giftPayment.setSelectedPayment(false)
        activity.binding.cashPayment.setSelectedPayment(false)
        activity.binding.mobileMoneyPayment.setSelectedPayment(false)
        activity.binding.savedMobileMoneyPayment.setSelectedPayment(false)
        activity.binding.walletPayment.setSelectedPayment(false)
        activity.binding.bankPayment.setSelectedPayment(true)
        activity.binding.voucherPayment.setSelectedPayment(false)
        activity.binding.giftPayment.hideDetails()
        activity.binding.mobileMoneyPayment.collapse()
        activity.binding.walletPayment.collapse()
        activity.binding.savedMobileMoneyPayment.collapse()
        activity.binding.agentPayment.setSelectedPayment(false)
        activity.presenter.onResume()
    }
}
