/*
 * Pages in special deals for one deal as a paging boundary callback. When the list is empty, it
 * fetches the current page; when the end is reached, it fetches the next page. The shared fields
 * nextPage, totalPages and requesting track progress and keep two fetches from running at once.
 */
package app.remote

import androidx.paging.PagedList
import app.model.SpecialDeal
import app.remote.SpecialDealsDownload
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger2

class SpecialDealsBoundaryCallback(val dealId: Long) : PagedList.BoundaryCallback<SpecialDeal>() {
    /**
     * Holds the last page asked for, starting at 1.
     */
    var nextPage = 1
    var totalPages = -1
    /**
     * Is true while a fetch runs; both entry points return early while it is set.
     */
    var requesting = false

    override fun onZeroItemsLoaded() {
        if (requesting) return
        requesting = true

        launchWithUiCallback(
            GlobalScope.launch {
                try {
                    val pg = SpecialDealsDownload.fetchAsync(SpecialDealsRequest(nextPage, dealId)).await()
                    // totalPages changes only when a fetch succeeds; after a failure it keeps its
                    // old value.
                    totalPages = pg.pageCount
                } catch (ex: IllegalStateException) {
                    Logger2.getInstance().recordException(ex)
                } catch (e: Exception) {
                    Logger2.getInstance().recordException(e)
                }
            }
        ) {
            // Clears the flag in the callback passed to launchWithUiCallback rather than inside
            // the coroutine.
            requesting = false
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: SpecialDeal) {
        // The page number advances only after the checks below pass.
        val page = nextPage + 1
        // totalPages stays -1 until the page count is known
        if (totalPages > -1 && page > totalPages || requesting) return

        nextPage = page
        requesting = true
        GlobalScope.launch {
            try {
                val pg = SpecialDealsDownload.fetchAsync(SpecialDealsRequest(nextPage, dealId)).await()
                totalPages = pg.pageCount
            } catch (e: Exception) {
                Logger2.getInstance().recordException(e)
            }
            // Reset after both success and failure, so later boundary events can fetch again.
            requesting = false
        }
    }
}
