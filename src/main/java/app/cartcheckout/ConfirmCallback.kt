/*
 * Ends a confirm request: clears loading, then an exception wins first, an unsuccessful result
 * posts paymentFailed, and only a clean success runs onConfirm.
 */
package app.cartcheckout

import app.util.OnceValue

class ConfirmCallback(
    private val viewModel: CheckoutViewModel,
    private val onConfirm: () -> Unit
) : (Boolean, Exception?) -> Unit {
    override fun invoke(success: Boolean, e: Exception?) {
        viewModel.setLoading(false)
        when {
            e != null -> viewModel.errors.value = OnceValue(e)
            !success -> viewModel.paymentFailed.value = OnceValue(true)
            else -> onConfirm()
        }
    }
}
