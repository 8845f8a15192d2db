package app.dalnerix.mygifts

import app.util.toBaseException

/**
 * Handles deal refresh errors and updates the view accordingly.
 *
 * @param presenter The presenter controlling this handler.
 */
class RefreshErrorHandler(private val presenter: MyGiftsPresenterImpl) : (Exception?) -> Unit {

    /**
     * Nothing is done once the view is inactive, so a late result cannot touch a closed screen.
     */
    override fun invoke(error: Exception?) {
        if (!presenter.view.isActive()) return

        // ✅ Restore content visibility
        presenter.view.showContent()

        // Success only shows the content again; an error is also printed and shown.
        error?.let {
            it.printStackTrace()
            presenter.view.showError(it.toBaseException())
        }
    }
}
