package payment.flow

import app.remote.OrderModel
import app.remote.PaymentRedirect

/**
 * Adapts a (redirect, error) pair to the handler's callbacks; an error always wins, and a missing
 * response is reported as an error.
 */
class PaymentResponseCallback(private val handler: PaymentHandler, private val model: OrderModel) : (PaymentRedirect?, Exception?) -> Unit {
    override fun invoke(response: PaymentRedirect?, exception: Exception?) {
        if (exception == null) {
            // Falls back to the error callback when there is no response or no result callback
            response?.let { handler.paymentResultCallback?.invoke(it.url, it.secure, it.transactionId, model.paymentMethod) }
                ?: handler.errorCallback?.invoke(IllegalStateException("No payment response found"))
        } else {
            handler.errorCallback?.invoke(exception)
        }
    }
}
