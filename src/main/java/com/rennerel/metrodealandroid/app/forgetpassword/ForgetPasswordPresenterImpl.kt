package app.forgetpassword

import al.f_2
import app.login.PairConsumer
import app.login.SendForgotPasswordEmailCoroutine
import app.thankyou.CommonRepository
import app.util.isMobileNumber
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope

/**
 * Builds the reset flow and registers itself with the view as soon as it is created.
 */
class ForgetPasswordPresenterImpl(val view: ForgetPasswordView): ForgetPasswordPresenter {

  val repository: CommonRepository = CommonRepository()

  init {
    view.setPresenter(this)
  }

  override fun submitEmail(email: String) {
    if (email.isBlank() && !email.isMobileNumber()) {
      view.showInvalidEmail()
    } else {
      view.hideEmpty()
      // The callback reads the view through this presenter when the request finishes.
      val callback = ForgetPasswordCallback(this)
      f_2.a(GlobalScope, null, SendForgotPasswordEmailCoroutine(email, null), 3).launchWithUiCallback(PairConsumer(callback))
    }
  }

}
