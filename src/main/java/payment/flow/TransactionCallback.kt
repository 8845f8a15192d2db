/*
 * Forwards a transaction result to the handler: an ID without error goes to transactionIdCallback,
 * an error to errorCallback, and an unset callback drops it.
 */
package payment.flow

class TransactionCallback(private val paymentHandler: PaymentHandler) : (String, Exception?) -> Unit {
    override fun invoke(transactionId: String, error: Exception?) {
        when {
            error == null -> {
                paymentHandler.transactionIdCallback?.invoke(transactionId)
            }
            else -> error.let { paymentHandler.errorCallback?.invoke(it) }
        }
    }
}
