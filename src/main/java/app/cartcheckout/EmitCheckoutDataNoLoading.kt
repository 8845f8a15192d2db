/*
 * Posts the synced cart, if there is one, and leaves the loading flag unchanged.
 */
package app.cartcheckout

class EmitCheckoutDataNoLoading(
    private val viewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cartSync.cart?.let { viewModel.cartData.postValue(it) }
    }
}
