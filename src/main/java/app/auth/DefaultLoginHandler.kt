/*
 * TokenAuthenticator uses this when a refresh token has expired, to log in as the default user,
 * sending errors and results to handlers that ignore them.
 */
package app.auth

import app.remote.AuthorizationFetch
import app.remote.DefaultUserLogin
import app.remote.PairResultCallback
import app.remote.SessionResultHandler
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

val DefaultLoginHandler: (Boolean, Exception) -> Unit = { isRefresh, error ->
    if (isRefresh) {
        DefaultUserLogin.loginWithDefaultUser(SilentLoginErrorHandler, true)
    } else {
        // Runs AuthorizationFetch on GlobalScope and delivers its result through
        // launchWithUiCallback, with the same true flag as the DefaultUserLogin branch.
        GlobalScope.async(block = AuthorizationFetch("md_default_user", "DEFAULT_PASSWORD_PLACEHOLDER"))
            .launchWithUiCallback(
                PairResultCallback(SessionResultHandler(SilentUserResultHandler, true))
            )
    }
}
