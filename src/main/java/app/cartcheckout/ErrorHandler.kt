/*
 * Clears loading and, for a non-null exception only, prints its trace and posts it to errors after
 * converting it with toBaseException.
 */
package app.cartcheckout

import app.util.OnceValue
import app.util.toBaseException

class ErrorHandler(private val viewModel: CheckoutViewModel): (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        viewModel.setLoading(false)
        exception?.let {
            it.printStackTrace()
            viewModel.errors.value = OnceValue(it.toBaseException())
        }
    }
}
