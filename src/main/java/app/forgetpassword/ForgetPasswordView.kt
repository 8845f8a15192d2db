/*
 * View contract for forgot-password results: error text, invalid input and reset success.
 */
package app.forgetpassword

import app.base.BaseView

interface ForgetPasswordView : BaseView<ForgetPasswordPresenter> {
  fun showError(error: String)
  fun showInvalidEmail()
  fun showResetSuccess()
}
