/*
 * Consumes a payment type ID and error pair such as checkCreditCardSettingsCoroutine returns. An
 * error goes to the handler's errorCallback, ID 16 starts the 2C2P flow, and any other ID runs a
 * credit card payment through the handler's cashHandler. Both payment paths are launched with
 * launchWithUiCallback, and their results end in callbacks held by the PaymentHandler.
 */
package payment.flow

import app.remote.OrderModel
import app.util.launchWithUiCallback

class PaymentResultHandler(private val paymentHandler: PaymentHandler,
                           private val paymentModel: OrderModel)
    : (Pair<Int, Exception?>) -> Unit {
    override fun invoke(p1: Pair<Int, Exception?>) {
        val (paymentTypeId, error) = p1
        when {
            error != null -> error.let { paymentHandler.errorCallback?.invoke(it) }
            else -> {
                when (paymentTypeId) {
                    // Payment type 16 goes through the 2C2P payment flow
                    16 -> {
                        // All four fields on the shared 2C2P payment object are assigned before
                        // PayCoroutine is launched, so it already holds this order's model and
                        // callbacks when the coroutine runs.
                        paymentHandler.twoCTwoPPayment.redirectCallback =
                            PaymentUrlCallback(paymentHandler)
                        paymentHandler.twoCTwoPPayment.errorCallback =
                            PaymentErrorCallback(paymentHandler)
                        paymentHandler.twoCTwoPPayment.transactionIdCallback =
                            TransactionIdCallback(paymentHandler)
                        paymentHandler.twoCTwoPPayment.model = paymentModel
                        PayCoroutine(paymentHandler.twoCTwoPPayment, paymentModel) launchWithUiCallback
                                PayResultCallback(paymentHandler.twoCTwoPPayment)
                    }

                    else -> {
                        val processor = paymentHandler.cashHandler
                        // For example ID 3 sends the order with paymentTypeId 3 through
                        // cashHandler, and the resulting transaction ID or error reaches
                        // TransactionCallback via PairCallbackAdapter.
                        val callback: (String, Exception?) -> Unit = TransactionCallback(paymentHandler)
                        (suspend { creditCardPaymentCoroutine(processor, paymentTypeId, paymentModel) }) launchWithUiCallback
                                PairCallbackAdapter(callback)
                    }
                }
            }
        }
    }
}
