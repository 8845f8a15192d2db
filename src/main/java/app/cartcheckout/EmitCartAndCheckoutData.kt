/*
 * Posts the synced item list wrapped in OnceValue, then posts the current cart to cartData if it
 * is non-null.
 */
package app.cartcheckout

import app.util.OnceValue

class EmitCartAndCheckoutData(
    private val viewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.itemsData.postValue(OnceValue(viewModel.cartSync.items))
        viewModel.cartSync.cart?.let { viewModel.cartData.postValue(it) }
    }
}
