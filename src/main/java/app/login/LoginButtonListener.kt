package app.login

import android.content.Intent
import android.net.Uri
import android.view.View
import com.rennerel.metrodealandroid.view.login.LoginActivity
import app.bottomsheet.CountryFilterSheet
import app.location.SharedConfig
import util.asString

/**
 * mode 0 logs in, 1 resends the code, and any other value opens the privacy page in an external
 * viewer.
 */
class LoginButtonListener(
    val host: LoginActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = host
        when (mode) {
            0 -> {
                val presenter = activity.presenter
                // The email and password fields are read at the moment of the click.
                val email = activity.binding.etEmail.asString()
                val password = activity.binding.etPassword.asString()
                presenter.login(email, password)
            }
            1 -> {
                // Without a saved code, resending waits until the user picks a value in the
                // country sheet.
                if (!SharedConfig.preferences.getSavedCode().isBlank()) {
                    activity.presenter.resendCode()
                } else {
                    val callback = object : Function1<String, Unit> {
                        override fun invoke(value: String) {
                            // The chosen value is saved first, so resendCode uses it.
                            LoginActivity.saveOtpCode(activity, value)
                            activity.presenter.resendCode()
                        }
                    }
                    CountryFilterSheet.show(activity.supportFragmentManager, callback)
                }
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse("https://www.dealshop.example/privacy-policy")
                intent.setData(uri)
                activity.startActivity(intent)
            }
        }
    }
}
