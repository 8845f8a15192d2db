/*
 * Feeds deals to a PagedList by page. When the list is empty it fetches the current page. When the
 * end is reached it advances the page counter and fetches the next page. Both paths set the shared
 * loading flag before the background fetch and clear it in the block passed to
 * launchWithUiCallback, so overlapping boundary events are dropped. Each successful fetch stores
 * the reported page count, which later stops requests past the last page.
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

internal class DealsBoundaryCallback : PagedList.BoundaryCallback<Deal2>() {
    internal var loading = false
    /**
     * -1 means the page count is not known yet, which disables the end-of-pages guard.
     */
    internal var totalPages = -1
    internal var page = 1

    override fun onZeroItemsLoaded() {
        if (loading) return
        loading = true

        GlobalScope.async {
            try {
                // The page is captured before the inner async so the fetch uses the value from
                // when it was launched.
                val currentPage = page
                val listPage = GlobalScope.async { downloadByPage(currentPage) }.await()
                totalPages = listPage.pageCount
            }

            catch (e: IllegalStateException) {
                Logger2.getInstance().log(e)
            }

            catch (e: ConnectException) {
                Logger2.getInstance().log(e)
            }

            catch (e: UnknownHostException) {
                Logger2.getInstance().log(e)
            }

            catch (e: BaseException) {
                Logger2.getInstance().log(e)
            }
        }.launchWithUiCallback {
            loading = false
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: Deal2) {

    }

    override fun onItemAtEndLoaded(itemAtEnd: Deal2) {
        if (loading) return
        loading = true

        page++

        // No further pages once the known page count is exceeded
        if (totalPages > -1 && page > totalPages) {
            // No fetch runs on this path, so the flag must be cleared here or it would stay set.
            // For example, with totalPages 3, page 4 returns here.
            loading = false
            return
        }

        GlobalScope.async {
            try {
                val currentPage = page
                val listPage = GlobalScope.async { downloadByPage(currentPage) }.await()
                totalPages = listPage.pageCount
            }

            catch (e: IllegalStateException) {
                Logger2.getInstance().log(e)
            }

            catch (e: ConnectException) {
                // The increment is rolled back so that the next end event requests the same page
                // again.
                page--
                Logger2.getInstance().log(e)
            }

            catch (e: UnknownHostException) {
                page--
                Logger2.getInstance().log(e)
            }

            catch (e: BaseException) {
                Logger2.getInstance().log(e)
            }
        }.launchWithUiCallback {
            loading = false
        }
    }
}
