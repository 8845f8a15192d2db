/*
 * Turns a Google login result into a two-argument result. If login fails with InvalidGoogleId, it
 * retries as a sign-up for the same account.
 */
package app.login

import app.remote.GoogleSignUp
import app.data.AuthSessionStore
import app.remote.SignUpTask
import app.thankyou.AuthRepository
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.rennerel.metrodealandroid.base.InvalidGoogleId

class GoogleRetryCallback(
    val googleAccount: GoogleSignInAccount,
    val session: AuthSessionStore,
    val authRepo: AuthRepository,
    val onResult: (Boolean, Exception?) -> Unit
) : (Exception?) -> Unit {
    override fun invoke(result: Exception?) {
        when {
            // Login success, or any error other than InvalidGoogleId, is passed on with the
            // sign-up flag false.
            result == null -> onResult(false, result)
            result is InvalidGoogleId -> {
                GoogleSignUp.googleSignUp(
                    googleAccount, session,
                    GoogleSuccessAdapter(onResult)
                )
            }
            else -> onResult(false, result)
        }
    }
}
