package auth

import app.deeplink.checkCurrentLoginThenProcessLink
import app.remote.DefaultUserLogin
import app.remote.refreshAuthorization
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The login check a deep link waits for (DeepLinkEntryPresenter.start): the stored login is read
 * first, then the session is kept, or a guest session is started again.
 */
class SessionHelper {

    /** verified: the stored login could be read (AppSession.currentLogin is then set, or null). */
    fun checkSession(callback: (Boolean, BaseException?) -> Unit) {
        // Every exception becomes a returned value on IO, so the UI callback always runs and
        // receives the error instead of a throw.
        GlobalScope.async(Dispatchers.IO) {
            try {
                checkCurrentLoginThenProcessLink()
                // A null result means the login was read, and verified is derived from it.
                null
            } catch (e: Exception) {
                e.toBaseException()
            }
        }.launchWithUiCallback { error -> callback(error == null, error) }
    }

    /**
     * Tokens are stored (a customer's or a guest's default-user session): the session holds while
     * its refresh token still gets a new access token, which is stored.
     */
    fun requireLogin(callback: (Boolean, Exception?) -> Unit) {
        // A null authorization means logged out. When no error comes back, the inactivity message
        // is used, so callers always get a reason.
        GlobalScope.async(Dispatchers.IO) { refreshAuthorization() }
            .launchWithUiCallback { (authorization, _, error) ->
                if (authorization != null) callback(true, null)
                else callback(false, error ?: BaseException("You have been logged out due to inactivity."))
            }
    }

    /** Neither a readable login nor tokens: a fresh guest (default user) session. */
    fun restartApp(callback: (Boolean, BaseException?) -> Unit) {
        DefaultUserLogin.loginWithDefaultUser({ error -> callback(error == null, error) }, true)
    }
}
