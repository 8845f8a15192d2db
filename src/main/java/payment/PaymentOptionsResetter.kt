/*
 * Resets the payment option widgets so GrabPay is the only selected option. Every other listed
 * option is deselected, the credit card, GCash, Boost and Maya details are collapsed, and GrabPay
 * is expanded before the presenter is notified.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class PaymentOptionsResetter(
  private val activity: PaymentActivity
) : Function1<DropDownPaymentDetailsLayout, Unit> {
  override fun invoke(v: DropDownPaymentDetailsLayout): Unit {
    activity.binding.creditCardOption.setSelectedPayment(false)
    activity.binding.debitCardOption.setSelectedPayment(false)
    activity.binding.dragonPayOption.setSelectedPayment(false)
    activity.binding.grabPayOption.setSelectedPayment(true)
    activity.binding.gCashOption.setSelectedPayment(false)
    activity.binding.mayaOption.setSelectedPayment(false)
    activity.binding.boostOption.setSelectedPayment(false)
    activity.binding.shopeePayOption.setSelectedPayment(false)
    activity.binding.cashOption.setSelectedPayment(false)
    activity.binding.creditCardOption.collapse()
    activity.binding.gCashOption.collapseDetails()
    activity.binding.boostOption.collapseDetails()
    activity.binding.mayaOption.collapseDetails()
    activity.binding.codOption.setSelectedPayment(false)
    activity.binding.grabPayOption.expand()
    // Called after the widgets change, so the presenter acts on a view that already shows GrabPay
    // selected.
    activity.presenter.selectPaymentType2()
  }

}
