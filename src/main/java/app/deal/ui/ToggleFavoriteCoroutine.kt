/*
 * Flips the deal's favourite on the backend, then writes the returned status into the cached
 * detail and the local database. A backend failure returns at once with nothing changed locally.
 */
package app.deal.ui

import app.thankyou.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.Favorite as Deal
import app.remote.changeFavoriteJob

internal class ToggleFavoriteCoroutine(private val repo: DealDetailRepo) {
    suspend fun run(): Exception? {
        var backendResult: Int
        try {
            backendResult = GlobalScope.async { changeFavoriteJob(repo.dealId) }.await()
        } catch (e: Exception) {
            return e
        }
        var ex: Exception? = null
        try {
            // With no detail loaded, only the backend changes.
            repo.detail?.apply {
                favoriteStatus = backendResult.toString()
                DatabaseManager.database.detailDao().insert(this)
                // A status of 1 adds the deal to the favourites table; any other value deletes its
                // row.
                if (this.favoriteStatus == 1.toString()) {
                    DatabaseManager.database.favoriteDao().insert(Deal.DealMapper.fromDeal(this))
                } else {
                    DatabaseManager.database.favoriteDao().delete(dealId)
                }
            }
        } catch (e:Exception) {
            // The status may already be set on the detail when this catches.
            ex = e
        }
        return ex
    }
}
