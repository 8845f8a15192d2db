/*
 * Ends a cart request: clears loading, republishes any cached cart, then posts a non-null
 * exception as a one-shot error.
 */
package app.cartcheckout

import app.util.OnceValue

class CartRefreshHandler(private val viewModel: CheckoutViewModel): (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        viewModel.setLoading(false)
        viewModel.cartSync.cart?.let { viewModel.cartData.value = it }
        if (exception != null) viewModel.errors.value = OnceValue(exception)
    }
}
