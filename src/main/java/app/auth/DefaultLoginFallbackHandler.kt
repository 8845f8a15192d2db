/*
 * Reacts to a failed token refresh by logging in as the default user, sending errors and results
 * to handlers that ignore them.
 */
package app.auth

import app.remote.DefaultUserLogin
import app.remote.PairResultCallback
import app.remote.AuthorizationFetch
import app.remote.SessionResultHandler
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

val DefaultLoginFallbackHandler: (Boolean, Exception) -> Unit = { isRefresh, error ->
    if (isRefresh) {
        DefaultUserLogin.loginWithDefaultUser(SilentErrorHandler, false)
    } else {
        // Runs AuthorizationFetch on GlobalScope and delivers its result through
        // launchWithUiCallback, with the same false flag as the DefaultUserLogin branch.
        GlobalScope.async(block = AuthorizationFetch("md_default_user", "DEFAULT_PASSWORD_PLACEHOLDER"))
            .launchWithUiCallback(
                PairResultCallback(SessionResultHandler(SilentUserRefreshHandler, false))
            )
    }
}
