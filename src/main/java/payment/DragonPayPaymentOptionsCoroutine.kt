/*
 * Loads the DragonPay processors, banks and installments and returns them as a pair of result and
 * caught exception, leaving the exception null on success.
 */
package payment

import app.model.Bank
import app.model.Installment
import app.model.PaymentProcessor
import app.remote.getAllDragonPayProcessorsByType as DragonPayProcessorsCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun DragonPayPaymentOptionsCoroutine(): Pair<Triple<List<PaymentProcessor>, List<Bank>, List<Installment>>?, Exception?> {
  var result: Triple<List<PaymentProcessor>, List<Bank>, List<Installment>>? = null
  var exception: Exception? = null
  try {
    result =
      GlobalScope.async { DragonPayProcessorsCoroutine() }.await()
  } catch (e: Exception) {
    // A failure inside async is rethrown by await and kept here, so callers inspect the pair
    // instead of catching.
    exception = e
  }
  return Pair(result, exception)
}
