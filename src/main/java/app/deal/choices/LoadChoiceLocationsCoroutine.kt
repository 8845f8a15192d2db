/*
 * Fetches the locations for the state's deal and the given location into the state, then copies
 * them to the snapshot. It returns null on success or the caught exception, and logs only
 * BaseException.
 */
package app.deal.choices

import com.rennerel.metrodealandroid.base.BaseException
import logging.Logger2
import app.remote.ChoiceLocationQuery
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun loadChoiceLocations(state: DealChoicesState, location: Long): Exception? {
    return try {
        state.locations = GlobalScope.async {
            val query = ChoiceLocationQuery(
                state.dealId, location,
            )

            query.await()
        }.await()
        state.locationsSnapshot = state.locations
        null
    } catch (e: BaseException) {
        Logger2.getInstance().log(e)
        e
    } catch (e: Exception) {
        e
    }
}
