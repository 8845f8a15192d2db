/*
 * Downloads the repo's current page and returns (deal count, error) instead of throwing. Every
 * exception is recorded to Crashlytics; unknown-host and connection failures are replaced by
 * NoNetwork, anything else is returned as is, and the count stays zero on failure.
 */
package app.evrovik

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.NoNetwork
import java.net.ConnectException
import java.net.UnknownHostException

internal suspend fun EvroVikRepo.performTrendingDownload(refresh: Boolean): Pair<Int, Exception?> {
    var dealCount = 0
    var error: Exception? = null
    try {
        launchDownload(currentPage, refresh).await().let { result -> dealCount = result.itemCount }
    } catch (e: UnknownHostException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        error = NoNetwork("Can't access server")
    } catch (e: ConnectException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        error = NoNetwork("Can't access server")
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        error = e
    }
    return Pair(dealCount, error)
}
