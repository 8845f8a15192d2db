/*
 * Handles the end of a forgot-password request. If the view is active, it clears loading and shows
 * either success or the exception's message.
 */
package app.forgetpassword

class ForgetPasswordCallback(val presenter: ForgetPasswordPresenterImpl) : Function2<Exception?, Boolean, Unit> {

  override fun invoke(e: Exception?, success: Boolean) {
    if (!presenter.view.isActive()) {
      return
    }
    presenter.view.showContent()
    presenter.view.hideLoading()
    if (success) {
      presenter.view.showResetSuccess()
    } else {
      // A failure without an exception only clears loading and shows nothing more.
      if (e != null) {
        presenter.view.showError(e.localizedMessage)
      }
    }
  }

}
