/*
 * Consumes a loaded payment-methods result. It records the first processor named "grabpay",
 * ignoring case, as the presenter's fallback, then shows all processors, types and methods; with
 * no result it shows type 7 alone.
 */
package app.dalnerix

import app.payment.PaymentMethodsResult

class GrabPayMethodSelector(
  val owner: DalneRixPresenter
) : Function1<Pair<PaymentMethodsResult?, Any?>, Unit> {

  override fun invoke(paymentResultPair: Pair<PaymentMethodsResult?, Any?>) {
    // When nothing matches, fallbackProcessor is set to null rather than kept; "GrabPay" matches,
    // "grab pay" does not.
    val result = paymentResultPair.first?.also { paymentMethodsResult ->
      paymentMethodsResult.processors.firstOrNull { processor ->
        processor.name.equals(
          other = "grabpay", ignoreCase = true
        )
      }.also { processor -> owner.fallbackProcessor = processor }

      owner.view.showPaymentOptions(
        paymentMethodsResult.processors,
        paymentMethodsResult.types,
        paymentMethodsResult.methods
      )
    }

    // Without a loaded result, type 7 is shown on its own
    if (result == null) {
      owner.view.show(7)
    }
  }
}
