package app.login

import android.content.Intent
import android.view.View
import com.rennerel.metrodealandroid.view.forgetpassword.ForgetPasswordActivity
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.signup.SignUpActivity
import app.bottomsheet.CountryFilterSheet
import app.location.SharedConfig

/**
 * One listener class serves several buttons; mode picks the action, and any value other than 0 to
 * 2 opens the forgot-password screen.
 */
class LoginClickListener(
    val host: LoginActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = host
        when (mode) {
            0 -> {
                val intent = Intent(activity, SignUpActivity::class.java)
                activity.startActivity(intent)
            }
            1 -> activity.finish()
            2 -> {
                // A code is requested straight away only when a saved code exists; otherwise the
                // user first picks one in the country sheet.
                if (!SharedConfig.preferences.getSavedCode().isBlank()) {
                    activity.presenter.requestVerificationCode()
                } else {
                    val callback = object : Function1<String, Unit> {
                        override fun invoke(value: String) {
                            // The chosen value is saved before the request, so the request sees
                            // it.
                            LoginActivity.saveOtpCode(activity, value)
                            activity.presenter.requestVerificationCode()
                        }
                    }
                    CountryFilterSheet.show(activity.supportFragmentManager, callback)
                }
            }
            else -> {
                // Starts the screen from the activity's mActivity context rather than from the
                // host itself.
                val context = activity.mActivity
                val intent = Intent(context, ForgetPasswordActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
