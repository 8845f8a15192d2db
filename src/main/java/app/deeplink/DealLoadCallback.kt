/*
 * Handles a cart load for one deal. With no error, the cart and deal id go to the presenter's
 * handleCartResult. Any other error only shows a generic error, except OOSClearedError.
 */
package app.deeplink

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.OOSClearedError
import app.model.UserCart

class DealLoadCallback(private val presenter: DeepLinkEntryPresenter, private val dealId: Long ): ((UserCart?, BaseException?) -> Unit) {
    override fun invoke(cart: UserCart?, error: BaseException?) {
        if (error == null) {
            presenter.handleCartResult(cart, dealId)
        } else {
            when (error) {
                is OOSClearedError -> {
                    // For an OOSClearedError, the out-of-stock dialog is requested first. The cart
                    // is then still handed on, as in the success case.
                    presenter.view.showOutOfStockDialog()
                    presenter.handleCartResult(cart, dealId)
                }
                else -> {
                    presenter.view.showGenericError()
                }
            }
        }
    }
}
