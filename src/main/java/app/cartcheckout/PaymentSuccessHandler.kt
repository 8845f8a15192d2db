/*
 * Handles a payment result. The transaction id always goes to checkoutParams.setComment. Success
 * then posts the id to paymentSuccess and transactionSuccess, while failure posts the url and
 * request code to paymentError.
 */
package app.cartcheckout

import app.util.OnceValue

class PaymentSuccessHandler(private val viewModel: CheckoutViewModel): (String, Boolean, String, Int) -> Unit {
    override fun invoke(url: String, success: Boolean, transactionId: String, requestCode: Int) {
        viewModel.setLoading(false)
        viewModel.checkoutParams.setComment(transactionId)
        if (success) {
            viewModel.paymentSuccess.value = OnceValue(transactionId to "success")
            viewModel.transactionSuccess.value = OnceValue(transactionId)
        } else {
            viewModel.paymentError.value = OnceValue(url to requestCode)
        }
    }
}
