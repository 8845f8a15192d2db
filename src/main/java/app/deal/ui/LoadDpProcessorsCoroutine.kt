package app.deal.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import remote.dpProcessorsDownload

/**
 * Loads the dp processors. It returns the result or the exception, never both, and never throws.
 */
internal class LoadDpProcessorsCoroutine {
    suspend fun run(): Pair<ek.q_2?, Exception?> {
        var result:ek.q_2? = null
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
