/*
 * Clears loading, passes the transaction id to checkoutParams.setComment, building that repo if it
 * was not yet built, and posts the url to paymentUrl.
 */
package app.cartcheckout

import app.util.OnceValue

class PaymentUrlReceivedHandler(private val viewModel: CheckoutViewModel): (String, String) -> Unit {
    override fun invoke(url: String, transactionId: String) {
        viewModel.setLoading(false)
        viewModel.checkoutParams.setComment(transactionId)
        viewModel.paymentUrl.value = OnceValue(url)
    }
}
