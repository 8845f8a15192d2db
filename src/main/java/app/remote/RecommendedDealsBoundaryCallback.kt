/*
 * Pages recommended deals into a paged list. When the list is empty or its last item is shown, it
 * fetches a page in a GlobalScope coroutine and stores the page count the server reports.
 * isLoading guards both callbacks so only one fetch runs at a time; it is set before launching and
 * cleared in the UI callback given to launchWithUiCallback. page and maxPage are shared between
 * the two paths, and fetch errors are logged, not rethrown.
 */
package app.remote

import androidx.paging.PagedList
import app.model.Deal2
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import logging.Logger2
import java.net.ConnectException
import java.net.UnknownHostException

class RecommendedDealsBoundaryCallback : PagedList.BoundaryCallback<Deal2>() {

    /**
     * Cleared only in a completion callback or in the early return; a boundary call that arrives
     * while it is set is ignored.
     */
    internal var isLoading = false
    internal var page: Int = 1
    /**
     * -1 means no page count is known yet, which turns off the end-of-list check in
     * onItemAtEndLoaded.
     */
    internal var maxPage: Int = -1

    /**
     * Called only when the initial load completes, whether or not its fetch succeeded.
     */
    var onLoadComplete: (() -> Unit)? = null

    override fun onZeroItemsLoaded() {
        if (isLoading) return
        isLoading = true

        launchWithUiCallback(
            GlobalScope.async {
                try {
                    // The first load fetches the current page, 1 unless it was changed, and keeps
                    // the reported page count as the last page.
                    maxPage = fetchPage(page, false).await().pageCount
                } catch (e: IllegalStateException) {
                    Logger2.getInstance().log(e)
                } catch (e: ConnectException) {
                    Logger2.getInstance().log(e)
                } catch (e: UnknownHostException) {
                    Logger2.getInstance().log(e)
                } catch (e: BaseException) {
                    Logger2.getInstance().log(e)
                }
            },
            {
                onLoadComplete?.invoke()
                isLoading = false
            }
        )
    }

    override fun onItemAtEndLoaded(itemAtEnd: Deal2) {
        if (isLoading) return

        isLoading = true
        // The page number advances before the request; a fetch that fails for want of a network
        // steps it back, so the next end-of-list call asks for that page again.
        page++
        // Stop once the last known page has been passed
        if (maxPage > -1 && page > maxPage) {
            // For example, with maxPage 3 and page already 3, page becomes 4, no request is made,
            // and the flag is released.
            isLoading = false
            return
        }
        launchWithUiCallback(
            GlobalScope.async {
                try {
                    maxPage = fetchPage(page, false).await().pageCount
                } catch (e: IllegalStateException) {
                    Logger2.getInstance().log(e)
                } catch (e: ConnectException) {
                    // Only these two network failures roll the page back; IllegalStateException
                    // and BaseException leave it advanced, so that page is not retried.
                    page--
                    Logger2.getInstance().log(e)
                } catch (e: UnknownHostException) {
                    page--
                    Logger2.getInstance().log(e)
                } catch (e: BaseException) {
                    Logger2.getInstance().log(e)
                }
            },
            {
                isLoading = false
            }
        )
    }

    /**
     * Nothing is loaded at the front; the list only grows at its end.
     */
    override fun onItemAtFrontLoaded(itemAtFront: Deal2) {}
}
