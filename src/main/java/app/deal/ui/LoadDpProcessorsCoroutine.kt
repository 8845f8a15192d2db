/*
 * Downloads three processor lists and returns them with any exception. Failures are recorded to
 * Crashlytics and give a null triple instead of a throw.
 */
package app.deal.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.remote.downloadDragonPayProcessors as dpProcessorsDownload

internal class LoadDpProcessorsCoroutine {
    suspend fun run(): Pair<Triple<List<*>, List<*>, List<*>>?, Exception?> {
        // When this is null the exception is set, and ErrorMappingCallback reads only that
        // exception.
        var result:Triple<List<*>, List<*>, List<*>>? = null
        var ex:Exception? = null
        try {
            result = GlobalScope.async { dpProcessorsDownload() }.await()
        } catch (e:Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ex = e
        }
        return Pair(result, ex)
    }
}
