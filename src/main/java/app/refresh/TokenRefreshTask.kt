package app.refresh

import app.model.CurrentLogin
import app.remote.checkUserLogin
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the refresh token can no longer be used: looks up the signed-in customer, if any.
 */
class TokenRefreshTask : suspend (CoroutineScope) -> Pair<CurrentLogin?, IllegalStateException?> {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): Pair<CurrentLogin?, IllegalStateException?> = checkUserLogin()
}
