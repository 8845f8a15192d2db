/*
 * While the presenter's view is active, shows retry; null stops there, and any other exception is
 * printed and shown as its display message for the view's context.
 */
package payment

import app.base.isActive
import app.util.toBaseException

class PaymentErrorDisplayHandler(val owner: CheckoutPresenter) : (Exception?) -> Unit {

    override operator fun invoke(exception: Exception?) {
        if (owner.view.isActive) {
            owner.view.showRetry()
            when (exception) {
                null -> Unit
                else -> {
                    exception.printStackTrace()
                    owner.view.showError(exception.toBaseException().getDisplayMessage(owner.view.context))
                }
            }
        }
    }

}
