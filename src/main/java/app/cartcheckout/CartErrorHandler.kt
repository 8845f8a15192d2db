/*
 * Posts a non-null error to the view model, then always reposts the checkout params' orderId to
 * orderId.
 */
package app.cartcheckout

import app.util.OnceValue

class CartErrorHandler(private val viewModel: CheckoutViewModel) : Function1<Exception?, Unit> {
    override fun invoke(error: Exception?) {
        error?.let { viewModel.errors.value = OnceValue(it) }
        viewModel.orderId.value = OnceValue(viewModel.getCheckoutParams().orderId)
    }
}
