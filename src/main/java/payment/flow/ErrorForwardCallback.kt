/*
 * Routes a loaded integer list result: an exception goes to onError, otherwise the list goes to
 * the handler's intListCallback and is dropped if that is unset.
 */
package payment.flow

class ErrorForwardCallback(private val onError: (Exception) -> Unit, private val paymentHandler: PaymentHandler)
	: (Pair<ArrayList<Int>, Exception?>) -> Unit {
	override fun invoke(p1: Pair<ArrayList<Int>, Exception?>) {
		val error: Exception? = p1.second
		when {
			error != null -> onError(p1.second!!)
			else -> paymentHandler.intListCallback?.invoke(p1.first)
		}
	}
}
