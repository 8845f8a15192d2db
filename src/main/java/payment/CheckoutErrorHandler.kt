/*
 * Shows a non-null exception on the presenter's view as a converted error; a null exception is
 * ignored.
 */
package payment

import app.util.toBaseException

class CheckoutErrorHandler(private val viewModel: CheckoutPresenter) :
    ((Exception?) -> Unit) {

    override fun invoke(exception: Exception?) {
        exception?.run {
            viewModel.view.showError(this.toBaseException())
        }

    }
}
