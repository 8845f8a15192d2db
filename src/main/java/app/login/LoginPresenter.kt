/*
 * Declares the actions a login screen asks of its presenter, on top of Controllable.
 */
package app.login

import android.content.Intent
import app.base.Controllable

interface LoginPresenter : Controllable {
    fun requestVerificationCode()
    fun login(phone: String, password: String)
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun resendCode()
}
