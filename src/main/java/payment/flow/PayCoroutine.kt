/*
 * Runs one payment request and returns its outcome as a triple instead of throwing: on failure,
 * secure stays false and redirect stays null, with the exception third.
 */
package payment.flow

import app.remote.OrderModel
import app.remote.PaymentRedirect

// Result is (secure, redirect, error)
suspend fun TwoCTwoPPayment.pay(model: OrderModel): Triple<Boolean, PaymentRedirect?, Exception?> {
    var secure = false
    var redirect: PaymentRedirect? = null
    var error: Exception? = null
    try {
        redirect = this.requestPayment(model)
        // The id is saved on the payment so that the callbacks can read it later.
        this.transactionId = redirect.transactionId
        secure = redirect.secure
    } catch (e: Exception) {
        error = e
    }
    return Triple(
            secure,
            redirect,
            error)
}
