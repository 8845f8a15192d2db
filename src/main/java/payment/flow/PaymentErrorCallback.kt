/*
 * Forwards any exception, including null, to the handler's errorCallback, if set.
 */
package payment.flow

class PaymentErrorCallback(private val handler: PaymentHandler) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        handler.errorCallback?.invoke(exception)
    }
}
