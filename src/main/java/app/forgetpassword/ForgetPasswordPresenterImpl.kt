/*
 * Presenter for the forgot-password screen. It registers itself with the view and, on submit,
 * either shows the invalid-input state or sends the reset request in the background.
 */
package app.forgetpassword

import app.login.PairConsumer
import app.login.sendForgotPasswordEmail
import app.thankyou.CommonRepository
import app.util.isMobileNumber
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class ForgetPasswordPresenterImpl(val view: ForgetPasswordView): ForgetPasswordPresenter {

  val repository: CommonRepository = CommonRepository()

  init {
    view.showData(this)
  }

  override fun submitEmail(email: String) {
    if (email.isBlank() && !email.isMobileNumber()) {
      view.showInvalidEmail()
    } else {
      // The empty state is hidden before the request starts.
      view.hideEmpty()
      val callback = ForgetPasswordCallback(this)
      // The request runs on GlobalScope. Its result is delivered on the UI side through
      // PairConsumer to ForgetPasswordCallback.
      GlobalScope.async { sendForgotPasswordEmail(email) }.launchWithUiCallback(PairConsumer(callback))
    }
  }

}
