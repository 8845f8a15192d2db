/*
 * Payment failure callback. While the view is active it always offers retry; a null exception
 * stops there, and any other is printed and shown as a message built with the view's context.
 */
package app.dalnerix

import app.base.isActive
import app.util.toBaseException

class PaymentErrorHandler(private val presenter: DalneRixPresenter) : (Exception?) -> Unit {
    override fun invoke(throwable: Exception?) {
        if (presenter.view.isActive) {
            presenter.view.showRetry()
            when (throwable) {
                null -> return
                else -> {
                    throwable.printStackTrace()
                    presenter.view.showErrorMessage(throwable.toBaseException().getDisplayMessage(presenter.view.context))
                }
            }
        }
    }
}
