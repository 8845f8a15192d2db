/*
 * Turns a Facebook login result into a two-argument result. If the login fails with
 * InvalidFacebookId, it retries as a sign-up instead.
 */
package app.login

import app.remote.FacebookSignUp
import app.data.AuthSessionStore
import app.remote.FacebookLogin
import app.remote.SignUpTask
import app.thankyou.AuthRepository
import com.rennerel.metrodealandroid.base.InvalidFacebookId

class FacebookRetryCallback(
    val session: AuthSessionStore,
    val facebookSession: FacebookLogin.GraphRequestResult,
    val authRepo: AuthRepository,
    val onResult: (Boolean, Exception?) -> Unit
) : (Exception?) -> Unit {
    override fun invoke(result: Exception?) {
        when {
            // A plain login success passes on with the sign-up flag false.
            result == null -> onResult(false, result)
            // Only this error triggers sign-up. The adapter then reports the sign-up outcome with
            // the flag true.
            result is InvalidFacebookId -> {
                FacebookSignUp.facebookSignUp(
                    facebookSession, session,
                    FacebookSuccessAdapter(onResult)
                )
            }
            else -> onResult(false, result)
        }
    }
}
