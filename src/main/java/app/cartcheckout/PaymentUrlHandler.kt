/*
 * Completion callback that clears loading and republishes the syncer's cart. It keeps the given
 * transactionId only when a cart exists and no error came back, and it posts any error.
 */
package app.cartcheckout

import app.util.OnceValue

class PaymentUrlHandler(
    private val viewModel: CheckoutViewModel,
    private val transactionId: String
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        viewModel.setLoading(false)
        viewModel.cartSync.cart?.let {
            viewModel.cartData.value = it
            if (exception == null) viewModel.transactionId = transactionId
        }
        exception?.let { viewModel.errors.value = OnceValue(it) }
    }
}
