/*
 * Sends a non-null exception, converted, to the presenter's view as an error; a null exception
 * does nothing.
 */
package payment

import app.util.toBaseException

class PaymentErrorHandler(private val viewModel: CheckoutPresenter) :
    ((Exception?) -> Unit) {

    override fun invoke(exception: Exception?) {
        exception?.run {
            viewModel.view.showError(this.toBaseException())
        }
    }
}
