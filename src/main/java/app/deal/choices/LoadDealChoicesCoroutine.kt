/*
 * Fetches the deal's choices into the state and resets the filtered list to all of them. It
 * returns null on success or the caught Exception, and logs only BaseException.
 */
package app.deal.choices

import com.rennerel.metrodealandroid.base.BaseException
import logging.Logger2
import app.remote.GetChoicesCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun loadDealChoices(state: DealChoicesState): Exception? {
    return try {

        state.choices = GlobalScope.async {

            val query = GetChoicesCoroutine(
                state.dealId,
            )

            query.await()
        }.await()
        state.filteredChoices = state.choices
        null
    } catch (e: BaseException) {
        Logger2.getInstance().log(e)
        e
    } catch (e: Exception) {
        e
    }
}
