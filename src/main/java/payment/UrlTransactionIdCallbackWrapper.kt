/*
 * Forwards the url and transaction id to owner.onPaymentComplete, and skips the call while that
 * callback is null.
 */
package payment

class UrlTransactionIdCallbackWrapper(private val owner: PaymentRepo) : (String, String) -> Unit {
    override fun invoke(url: String, transactionId: String) {
        owner.onPaymentComplete?.invoke(url, transactionId)
    }
}
