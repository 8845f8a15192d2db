/*
 * Forwards a transaction id to owner.onPaymentUrl, and does nothing while that callback is null.
 */
package payment

class TransactionIdCallbackWrapper(private val owner: PaymentRepo) : (String) -> Unit {
    override fun invoke(transactionId: String) {
        owner.onPaymentUrl?.invoke(transactionId)
    }
}
