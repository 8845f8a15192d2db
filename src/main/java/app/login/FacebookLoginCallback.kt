/*
 * Handles a Facebook login or sign-up outcome for the login screen by driving the presenter's view
 * and analytics. A null exception counts as success. Any other exception is recorded to
 * Crashlytics and shown as an error.
 */
package app.login

import app.analytics.EventTracker
import app.analytics.LoginMethod
import app.thankyou.AppSession
import app.util.toBaseException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FacebookLoginCallback(
    val presenter: LoginPresenterImpl
) : (Boolean, Exception?) -> Unit {
    override fun invoke(isSignUp: Boolean, it: Exception?) {
        // Results that arrive after the view is inactive are dropped.
        if (presenter.view.isActive()) {
            presenter.view.showContent()
            if (it == null) {
                AppSession.currentLogin?.let {
                    EventTracker.identifyUser(presenter.view.getContext(), it)
                }
                presenter.logLoginEvent(isSignUp, LoginMethod.FB)
                presenter.view.showProgress()
            } else {
                presenter.view.hideLoading()
                FirebaseCrashlytics.getInstance().recordException(it)
                presenter.view.showError(it.toBaseException())
            }
        }
    }
}
