/*
 * Consumes the payment-options pair: with a result, it sets the presenter's default processor and
 * passes processors, installments and banks to the view; otherwise it calls show(7).
 */
package payment

import app.model.Bank
import app.model.Installment
import app.model.PaymentProcessor
import kotlin.Pair

class GrabPayResultHandler(
  private val owner: CheckoutPresenter
) : Function1<Pair<Triple<List<PaymentProcessor>, List<Bank>, List<Installment>>?, Exception?>, Unit> {
  override fun invoke(v: Pair<Triple<List<PaymentProcessor>, List<Bank>, List<Installment>>?, Exception?>): Unit {
    val result = v.first
    if (result != null) {
      // The match ignores case. The default becomes null when no processor has that code.
      owner.defaultProcessor = result.first.firstOrNull { it.code.equals("grabpay", ignoreCase = true) }
      owner.view.showPaymentMethods(result.first, result.third, result.second)
    } else {
      owner.view.show(7)
    }
  }

}
