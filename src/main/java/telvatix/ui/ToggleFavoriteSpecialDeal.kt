/*
 * Toggles a deal's favorite state through a remote job, then mirrors the result in the local
 * database. Returns null on success or the caught exception.
 */
package telvatix.ui

import app.model.Favorite as Deal
import app.remote.ChangeFavoriteJob
import app.deal.ui.detailDao
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun TelvaTixDetailRepo.toggleFavoriteSpecialDeal(dealId: Int): Exception? {
    val deal = menuDeals[dealId]
    return try {
        val isLiked = GlobalScope.async(
            block = ChangeFavoriteJob(deal.dealId)
        ).await()
        // The deal detail row is stored whatever the toggle result.
        DatabaseManager.getDatabase().detailDao().insert(deal)
        // A result of 1 stores the deal as a favorite; any other value deletes its favorite row.
        if (isLiked == 1) {
            DatabaseManager.getDatabase().favoriteDao().insert(
                Deal.DealMapper.fromDeal(deal)
            )
        } else {
            DatabaseManager.getDatabase().favoriteDao().deleteById(deal.dealId)
        }
        setSupplierFavorite()
        null
    } catch (e: BaseException) {
        e
    } catch (e: Exception) {
        e
    }
}
