/*
 * Fetches recommended deals for the repo's deal id. A failure is recorded to Crashlytics but not
 * returned, so the caller sees only null.
 */
package app.deal.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.Deal2 as RecommendedDeal

internal class SoldoutRecommendedCoroutine(private val repo: DealDetailRepo) {
    suspend fun run():List<RecommendedDeal>? {
        var result:List<RecommendedDeal>? = null
        try {
            result = GlobalScope.async { recommendedDealsFetch(repo.dealId) }.await()
        } catch (e:Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return result
    }
}
