/*
 * Unpacks a transaction ID and error pair into a two-argument callback, so it can take the pair a
 * suspend block delivers through launchWithUiCallback, as PaymentResultHandler does.
 */
package payment.flow

class PairCallbackAdapter(
    private val callback: (String, Exception?) -> Unit
) : (Pair<String, Exception?>) -> Unit {
    override fun invoke(p1: Pair<String, Exception?>) {
        val (transactionId, error) = p1
        callback(transactionId, error)
    }
}
