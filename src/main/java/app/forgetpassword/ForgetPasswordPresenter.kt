/*
 * Presenter contract for the forgot-password screen: submitting the entered e-mail.
 */
package app.forgetpassword

import app.base.Controllable

interface ForgetPasswordPresenter : Controllable {
   fun submitEmail(email: String)
}
