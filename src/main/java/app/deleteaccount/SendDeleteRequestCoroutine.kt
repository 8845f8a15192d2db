/*
 * Sends the account deletion request and folds the outcome into a pair: (null, result) on success,
 * or (wrapped exception, false) on failure, which is also logged to Crashlytics. A non-Boolean
 * reply fails the cast and lands in the second catch.
 */
package app.deleteaccount

import app.remote.DeleteAccountRequestCoroutine
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun sendDeleteRequest(): Pair<BaseException?, Boolean> {
    var b = false
    var ex: BaseException? = null
    try {
        val deferred = GlobalScope.async { DeleteAccountRequestCoroutine.requestAccountDeletion() }
        b = deferred.await() as Boolean
    } catch (e: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        ex = BaseException(e)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        ex = BaseException(e)
    }
    return Pair(ex, b)
}
