/*
 * Posts any non-null error to the view model's errors, then always sets cancelFlag to false.
 */
package app.cartcheckout

import app.util.OnceValue

class LoadFailureHandler(private val viewModel: CheckoutViewModel) : Function1<Exception?, Unit> {
    override fun invoke(error: Exception?) {
        error?.let { viewModel.errors.value = OnceValue(it) }
        viewModel.cancelFlag.value = OnceValue(false)
    }
}
