/*
 * Callback that shows any non-null exception on the presenter's view as an error; null does
 * nothing.
 */
package app.dalnerix

import app.util.toBaseException

class ErrorDisplayHandler(private val presenter: DalneRixPresenter) : (Exception?) -> Unit {
    override fun invoke(throwable: Exception?) {
        throwable?.let {
            presenter.view.showError(it.toBaseException())
        }
    }
}
