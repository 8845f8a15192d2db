/*
 * Forwards a transaction id to the handler's transactionIdCallback, if set.
 */
package payment.flow

class TransactionIdCallback(private val handler: PaymentHandler) : (String) -> Unit {
    override fun invoke(transactionId: String) {
        handler.transactionIdCallback?.invoke(transactionId)
    }
}
