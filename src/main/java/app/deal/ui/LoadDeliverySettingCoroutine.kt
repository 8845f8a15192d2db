/*
 * Asks the backend whether delivery is enabled for the repo's deal and returns the answer with any
 * exception, recording failures to Crashlytics instead of throwing.
 */
package app.deal.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.remote.dealiveryEnabledCheck

internal class LoadDeliverySettingCoroutine(private val repo: DealDetailRepo) {
    suspend fun run(): Pair<Boolean, Exception?> {
        // If the check fails this stays false, so delivery reads as disabled.
        var result = false
        var ex:Exception? = null
        try {
            result = GlobalScope.async { dealiveryEnabledCheck(repo.dealId) }.await()
        } catch (e:Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ex = e
        }
        return Pair(result, ex)
    }
}
