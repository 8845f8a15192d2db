/*
 * The presenter contract for the login splash screen: social sign-ins, locale and activity
 * results.
 */
package app.loginsplash

import android.content.Intent
import app.base.Controllable

interface LoginSplashPresenter : Controllable {

    fun signInWithGoogle()

    fun signInWithApple()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun signInWithFacebook()

    fun setLocale(locale: String)
}
