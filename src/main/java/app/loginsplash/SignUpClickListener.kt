package app.loginsplash

import android.content.Intent
import android.view.View
import app.bottomsheet.CountryFilterSheet
import app.location.SharedConfig
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import com.rennerel.metrodealandroid.view.signup.SignUpActivity

/**
 * Type 0 opens email sign-up, 1 starts Facebook sign-in, and any other value starts Apple sign-in.
 */
class SignUpClickListener(
    val activity: LoginSplashActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> activity.startActivity(
                Intent(
                    activity,
                    SignUpActivity::class.java
                )
            )
            1 -> {
                // This follows the same flow as Google. It reuses the stored country or asks for
                // one, saves it, sets it on the presenter, and only then starts sign-in.
                val session = SharedConfig.session
                if (!session.locale.isBlank()) {
                    activity.presenter.setLocale(session.locale)
                    activity.presenter.signInWithFacebook()
                } else CountryFilterSheet.show(
                    activity.supportFragmentManager
                ) {
                    LoginSplashActivity.saveCountryCode(
                        activity,
                        it
                    )
                    activity.presenter.setLocale(it)
                    activity.presenter.signInWithFacebook()
                }
            }
            else -> {
                val session = SharedConfig.session
                if (!session.locale.isBlank()) {
                    activity.presenter.setLocale(session.locale)
                    activity.presenter.signInWithApple()
                } else CountryFilterSheet.show(
                    activity.supportFragmentManager
                ) {
                    LoginSplashActivity.saveCountryCode(
                        activity,
                        it
                    )
                    activity.presenter.setLocale(it)
                    activity.presenter.signInWithApple()
                }
            }
        }

    }

}
