/*
 * Passes a checkout error into the view model's errors unless it is null or a CardDetailError,
 * then sets cancelFlag to false.
 */
package app.cartcheckout

import com.rennerel.metrodealandroid.base.CardDetailError
import app.util.OnceValue

class CardDetailErrorHandler(private val viewModel: CheckoutViewModel) : Function1<Exception?, Unit> {
    override fun invoke(error: Exception?) {
        error.takeIf { it !is CardDetailError }?.let { err ->
            viewModel.errors.value = OnceValue(err)
        }
        viewModel.cancelFlag.value = OnceValue(false)
    }
}
