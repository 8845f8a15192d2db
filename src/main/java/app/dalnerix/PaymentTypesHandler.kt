/*
 * Shows each requested payment type in list order. Every type except 7 is mapped and shown at
 * once. Type 7 first loads the processor list asynchronously, and GrabPayMethodSelector handles
 * the result.
 */
package app.dalnerix

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.types.PaymentType
import app.util.launchWithUiCallback

class PaymentTypesHandler(
  val owner: DalneRixPresenter
) : Function1<ArrayList<Int>, Unit> {

  override fun invoke(paymentTypes: ArrayList<Int>) {
    // Each repeat of 7 in the list starts its own separate load.
    for (type in paymentTypes) {
      if (type != 7) {
        owner.view.show(PaymentType.toViewType(type))
      } else {
        // Type 7 needs the processor list loaded before it can be shown
        launchWithUiCallback(
          GlobalScope.async { DragonPayPaymentCoroutine() },
          GrabPayMethodSelector(owner)
        )
      }
    }
  }
}
