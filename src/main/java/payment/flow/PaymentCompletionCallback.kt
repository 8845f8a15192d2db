/*
 * Reports completion: with no exception it passes the payment's stored transactionId on; otherwise
 * it prints the trace and forwards the exception to errorCallback.
 */
package payment.flow

class PaymentCompletionCallback(private val payment: TwoCTwoPPayment) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        if (exception == null) {
            payment.transactionIdCallback?.invoke(payment.transactionId)

        } else {
            exception.printStackTrace()
            payment.errorCallback?.invoke(exception)
        }
    }
}
