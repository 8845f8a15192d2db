/*
 * View contract driven by the sign-up presenter and its result callback.
 */
package app.signup

import app.base.BaseView

interface SignUpView : BaseView<SignUpPresenter> {
    fun setCountryCode(code: String)
    fun onSignUpSuccess()
    fun openVerification(email:String)
}
