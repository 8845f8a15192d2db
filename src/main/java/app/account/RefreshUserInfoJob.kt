/*
 * Refreshes the signed-in user's data in three steps run strictly one after another: a user info
 * update, a credits download, and a favorites count load. The credits pair and the favorites count
 * are written into the shared session. Any exception stops the steps that remain, is recorded
 * through the logger and is returned, so a null result means every step finished.
 */
package app.account

import app.location.SharedConfig
import app.remote.DownloadUserCreditsCall
import app.remote.FavoriteCountLoader
import app.remote.UserInfoUpdateContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import logging.Logger2

suspend fun refreshUserInfo(): Exception? {
    var exception: Exception? = null
    try {
        // Fails before any remote call when no user id is stored, and this takes the same
        // record-and-return path.
        if (SharedConfig.tracker.userId.isEmpty()) throw IllegalStateException("UserId is not set")
        GlobalScope.async(block = UserInfoUpdateContinuation()).await()
        // The pair's first value becomes the session's credits, and its second is passed to
        // setYouSaved.
        GlobalScope.async(block = DownloadUserCreditsCall()).await()
            .also {
                SharedConfig.session.run {
                    userCredits = it.first
                    setYouSaved(it.second)
                }
            }

        GlobalScope.async(block = FavoriteCountLoader()).await()
            .also {
                SharedConfig.session.saveFavoritesCount(it)
            }
    } catch (e: Exception) {
        Logger2.getInstance().recordException(e)
        exception = e
    }
    return exception
}

/** [refreshUserInfo] as a coroutine block, as the account presenter launches it; the argument is not read. */
class RefreshUserInfoJob(private val unused: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Exception? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Exception? = refreshUserInfo()
}
