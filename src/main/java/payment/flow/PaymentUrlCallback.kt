/*
 * Passes a payment URL and transaction id to the handler's urlCallback, if set.
 */
package payment.flow

class PaymentUrlCallback(private val handler: PaymentHandler) : (String, String) -> Unit {
    override fun invoke(url: String, transactionId: String) {
        handler.urlCallback?.invoke(url, transactionId)
    }
}
