/*
 * Completion callback for a sign-up request, where a null error means success. On success it
 * always saves the locale and a city id to the session, even if the view is gone. The UI steps run
 * only while the view is active: on failure it shows the error; on success it logs the sign-up
 * event, opens verification when a logged-in email exists, and reports success.
 */
package app.signup

import android.os.Bundle
import app.analytics.LoginMethod
import app.location.SharedConfig
import app.remote.RegistrationData
import app.thankyou.AppSession
import app.analytics.AnalyticsProvider
import app.util.toBaseException
import com.google.firebase.analytics.FirebaseAnalytics

class SignUpResultAction(
    private val signUpModel: RegistrationData,
    private val presenter: SignUpPresenterImpl
) : (Exception?) -> Unit {

    override fun invoke(err: Exception?) {
        if (err == null) {
            SharedConfig.session.setLocale(signUpModel.locale)

            // For example, locale "ph" stores city id 14, while any other locale, including "PH",
            // stores 1.
            SharedConfig.session.saveCityId(
                when (signUpModel.locale) {
                    "ph" -> 14
                    else -> 1
                }
            )
        }

        if (!presenter.view.isActive()) {
            return
        }

        presenter.view.showContent()

        if (err != null) {
            presenter.view.hideLoading()
            err.printStackTrace()
            presenter.view.showError(err.toBaseException())
        } else {
            // logging signup
            AnalyticsProvider.get().logEvent(
                FirebaseAnalytics.Event.SIGN_UP,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.METHOD, LoginMethod.NORMAL.providerName())
                }
            )

            AppSession.currentLogin?.email?.let { presenter.view.openVerification(it) }

            presenter.view.onSignUpSuccess()
        }
    }

}
