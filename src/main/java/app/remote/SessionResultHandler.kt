/*
 * Handles a login result: a non-null session is stored in the tracker and then passed to the
 * callback with any error converted.
 */
package app.remote

import app.model.Authorization
import com.rennerel.metrodealandroid.base.BaseException
import app.util.toBaseException
import app.location.SharedConfig

class SessionResultHandler(
    private val callback: (session: Authorization?, error: BaseException?) -> Unit,
    private val retry: Boolean,
) : (Authorization?, Exception?) -> Unit {
    override fun invoke(session: Authorization?, exception: Exception?) {
        if (session != null) {
            SharedConfig.tracker.setSession(session)
            callback(session, exception?.toBaseException())
        } else {
            // With no session, this falls back to the default-user login, passing retry through
            // and wrapping the callback in LogoutCallback2.
            DefaultUserLogin.loginWithDefaultUser(LogoutCallback2(callback), retry)
        }
    }
}
