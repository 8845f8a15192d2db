/*
 * Posts the synced cart to cartData, and does nothing when no cart is loaded.
 */
package app.cartcheckout

class EmitCheckoutDataIfPresent(
    private val viewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cartSync.cart?.let { viewModel.cartData.postValue(it) }
    }
}
