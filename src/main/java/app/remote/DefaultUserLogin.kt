package app.remote

import app.location.SharedConfig
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Signs in as the app's default user, the session a guest browses with: the signed-in customer's
 * data is cleared and the default user's tokens are stored. The callback gets null on success or
 * the error; with retry a failed attempt is made once more.
 */
object DefaultUserLogin {
    fun loginWithDefaultUser(callback: (BaseException?) -> Unit, retry: Boolean) {
        GlobalScope.async {
            AuthorizationFetch("md_default_user", "md_default_pass").invoke(this).also { (session, _) ->
                // The customer's data is cleared here, off the main thread, as Room requires.
                if (session != null && session.accessToken.isNotBlank()) clearUserDataAction()
            }
        }
            .launchWithUiCallback { (session, error) ->
                if (session != null && session.accessToken.isNotBlank()) {
                    SharedConfig.tracker.saveTokens(session)
                    callback(null)
                } else if (retry) {
                    loginWithDefaultUser(callback, false)
                } else {
                    callback(error?.toBaseException() ?: BaseException("Error connecting to server. Please try again."))
                }
            }
    }
}
