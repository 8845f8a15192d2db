package app.loginsplash

import android.content.Intent
import android.net.Uri
import android.view.View
import app.bottomsheet.CountryFilterSheet
import app.location.SharedConfig
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity

/**
 * One listener per button. Type 0 opens email login, 1 continues, 2 starts Google sign-in, and any
 * other value opens the privacy policy in a browser.
 */
class LoginSplashClickListener(
    val activity: LoginSplashActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> activity.startActivity(
                Intent(activity, LoginActivity::class.java)
            )
            1 -> {
                // A country must be stored before moving on. If none is stored, the sheet asks for
                // one and saves it before the next screen opens.
                if (!SharedConfig.session.locale.isBlank()) {
                    activity.openNextScreen()
                } else {
                    CountryFilterSheet.show(
                        activity.supportFragmentManager
                    ) {
                        LoginSplashActivity.saveCountryCode(activity, it)
                        activity.openNextScreen()
                    }

                }
            }
            2 -> {
                val session = SharedConfig.session
                if (
                    !session.locale.isBlank()
                ) {
                    // The locale is set on the presenter before sign-in starts, so a sign-up made
                    // during sign-in carries the country.
                    activity.presenter.setLocale(session.locale)
                    activity.presenter.signInWithGoogle()
                } else {

                    CountryFilterSheet.show(
                        activity.supportFragmentManager
                    ) {
                        LoginSplashActivity.saveCountryCode(
                            activity,
                            it
                        )
                        // The picked code is passed straight to the presenter rather than being
                        // read back from the session.
                        activity.presenter.setLocale(it)
                        activity.presenter.signInWithGoogle()
                    }
                }
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.shop.example/privacy-policy")
                activity.startActivity(intent)
            }
        }
    }
}
