/*
 * Loads the stored deal into the repo, then its available times, and returns any exception instead
 * of throwing it, or null on success.
 */
package app.delivery

import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.base.BaseException

class LoadAvailableTimesCoroutine(val repo: DealiveryInputRepo) {
    suspend fun run(): Exception? {
        try {
            val room = DatabaseManager.database
                ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
            repo.deal = room.dealDetailDao().findById(repo.dealId)
            repo.loadAvailableTimes()
        } catch (e: BaseException) {
            return e
        } catch (e: Exception) {
            return e
        }
        return null
    }
}
