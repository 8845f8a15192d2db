/*
 * Runs one deliveries download and returns its outcome as a (spare, error, pages) Triple rather
 * than throwing: an empty session token or any exception is recorded to Crashlytics and returned
 * as the error, with counts left at zero.
 */
package app.deliveries

import app.location.SharedConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun MyDealiveriesRepo.performDownload(refresh: Boolean): Triple<Int, Exception?, Int> {
    var spare = 0
    var pages = 0
    var error: Exception? = null
    try {
        val accessToken = SharedConfig.getSession()
        if (accessToken.isEmpty()) throw IllegalStateException("AccessToken is not set")
        launchDownload(refresh).await().let { result ->
            spare = result.spare
            pages = result.pageCount
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        error = e
    }
    return Triple(spare, error, pages)
}
