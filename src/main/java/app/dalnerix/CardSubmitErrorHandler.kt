/*
 * Callback for when a card submission finishes. While the view is active it always offers retry.
 * It then only hides loading on success or on a CardDetailError, and prints any other exception
 * and shows it as an error.
 */
package app.dalnerix

import app.base.isActive
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.CardDetailError

class CardSubmitErrorHandler(private val presenter: DalneRixPresenter) : (Exception?) -> Unit {
    override fun invoke(throwable: Exception?) {
        // An inactive view gets no calls at all, not even the retry.
        if (presenter.view.isActive) {
            presenter.view.showRetry()
            when {
                throwable == null -> presenter.view.hideLoading()
                throwable is CardDetailError -> {
                    presenter.view.hideLoading()
                }
                else -> {
                    throwable.printStackTrace()
                    presenter.view.showError(throwable.toBaseException())
                }
            }
        }
    }
}
