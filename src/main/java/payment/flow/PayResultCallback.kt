/*
 * Routes a pay() triple to the payment's callbacks: an error goes to errorCallback, a secure
 * result to transactionIdCallback, and any other result sends its redirect URL to
 * redirectCallback.
 */
package payment.flow

import app.remote.PaymentRedirect

class PayResultCallback(private val payment: TwoCTwoPPayment) : (Triple<Boolean, PaymentRedirect?, Exception?>) -> Unit {
    override fun invoke(result: Triple<Boolean, PaymentRedirect?, Exception?>) {
        when (val error = result.third) {

            null -> when {
                result.first -> payment.transactionIdCallback?.invoke(payment.transactionId)

                else -> result.second?.url?.let {
                    payment.redirectCallback?.invoke(it, payment.transactionId)
                }
            }
            else -> payment.errorCallback?.invoke(error)
        }
    }
}
