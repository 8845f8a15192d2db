package app.remote

import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.base.BaseException
import logging.Logger2

/**
 * Reads the locations stored for [locationId] from the local database.
 *
 * Returns a [Pair] of [List] (result, empty on failure) and [Exception] (error or null).
 */
suspend fun getLocationsInBackground(locationId: Long) = try {
    // Any exception yields an empty list, so callers distinguish failure only by the non-null
    // second element.
    val result = DatabaseManager.getDatabase().locationDao().getLocations(locationId)
    Pair(result, null)
} catch (e: IllegalStateException) {
    Pair(emptyList(), e)
} catch (e: BaseException) {
    // Only BaseException failures are logged.
    Logger2.getInstance().log(e)
    Pair(emptyList(), e)
} catch (e: Exception) {
    Pair(emptyList(), e)
}
