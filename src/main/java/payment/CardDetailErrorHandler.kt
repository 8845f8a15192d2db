/*
 * Handles an optional exception for CheckoutPresenter's view: while the view is active it shows
 * retry, then only hides loading for null or a CardDetailError, and prints and shows any other
 * exception.
 */
package payment

import app.base.isActive
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.CardDetailError

class CardDetailErrorHandler(val owner: CheckoutPresenter) : (Exception?) -> Unit {

    override operator fun invoke(exception: Exception?) {
        if (owner.view.isActive) {
            owner.view.showRetry()
            when (exception) {
                null -> owner.view.hideLoading()
                is CardDetailError -> owner.view.hideLoading()
                else -> {
                    exception.printStackTrace()
                    owner.view.showError(exception.toBaseException())
                }
            }
        }
    }

}
