/*
 * Finishes a cart reload by turning loading off, pushing the syncer's current cart to cartData,
 * and emitting any exception.
 */
package app.cartcheckout

import app.util.OnceValue

class CartReloadHandler(private val viewModel: CheckoutViewModel): (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        viewModel.setLoading(false)
        viewModel.cartSync.cart?.let { viewModel.cartData.value = it }
        if (exception != null) viewModel.errors.value = OnceValue(exception)
    }
}
