/*
 * Runs the full load in order: stored deal, locations, radius, available times, saved addresses;
 * returns any exception, or null on success.
 */
package app.delivery

import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.base.BaseException

class LoadCoroutine(val repo: DealiveryInputRepo) {
    suspend fun run(): Exception? {
        try {
            val room = DatabaseManager.database
                ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
            // The deal must be set first, since loadAvailableLocations branches on it.
            repo.deal = room.dealDetailDao().findById(repo.dealId)
            repo.loadAvailableLocations()
            repo.getMaxDeliveryRadius()
            repo.loadAvailableTimes()
            repo.loadTimeSlots()
        } catch (e: BaseException) {
            return e
        } catch (e: Exception) {
            return e
        }
        return null
    }
}
