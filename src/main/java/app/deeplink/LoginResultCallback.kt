/*
 * Handles a session check result. On an error it falls back to a default-user login, whose
 * callback shows any login error, signs out, resets tracking identity and reports
 * onSessionChecked(true).
 */
package app.deeplink

import app.remote.DefaultUserLogin
import app.analytics.EventTracker
import app.remote.GoogleSignInHelper

class LoginResultCallback(private val presenter: DeepLinkEntryPresenter): ((Boolean, Exception?) -> Unit) {
    override fun invoke(booleanValue: Boolean, error: Exception?) {
        error?.apply {
            DefaultUserLogin.loginWithDefaultUser({
                it?.apply {
                    printStackTrace()
                    presenter.view.showError(this)
                }
                presenter.view.getActivity().also {
                    GoogleSignInHelper(it).signOut()
                    EventTracker.resetIdentity(it)
                }
                presenter.onSessionChecked(true)
            }, true)
        }
        // This check runs independently of the error branch, so an error together with true
        // reports onSessionChecked(false) as well.
        booleanValue.apply {
            if (this) {
                presenter.onSessionChecked(false)
            }
        }
    }
}
