/*
 * Error callback that turns loading off, posts the synced cart again when one exists, and then
 * posts a non-null error wrapped in OnceValue.
 */
package app.cartcheckout

import app.util.OnceValue

class ClearLoadingOnResult(
    private val viewModel: CheckoutViewModel,
) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        viewModel.setLoading(false)
        viewModel.cartSync.cart?.let { viewModel.cartData.postValue(it) }
        if (error != null) viewModel.errors.postValue(OnceValue(error))
    }
}
