/*
 * Drives paging of the user's gift list by fetching pages in background coroutines when the paged
 * list runs empty or reaches its end. The shared loading flag keeps a second request from starting
 * while one is still running, and it is cleared in the callback passed to launchWithUiCallback.
 * The first load records the page count in pageLimit, and later end-of-list loads stop once page
 * passes it.
 */
package app.remote

import androidx.paging.PagedList
import app.model.GiftDetail
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import logging.Logger2
import app.util.launchWithUiCallback
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * BoundaryCallback for my MetroGifts list paging.
 */
class MyMetroGiftsBoundaryCallback : PagedList.BoundaryCallback<GiftDetail>() {

    var loading = false
    var page = 1
    /**
     * -1 means the page count is still unknown, so no upper limit is applied.
     */
    var pageLimit = -1

    override fun onZeroItemsLoaded() {
        if (loading) return
        loading = true
        val coroutine = GlobalScope.async(
            block = {
                try {
                    val call = GlobalScope.async(
                        block = MetroGiftsDownloadContinuation(page)
                    )
                    val result = call.await()
                    // Set only when the first load succeeds; after a failure the limit stays -1.
                    pageLimit = result.pageCount
                } catch (e: IllegalStateException) {
                    Logger2.get().error(e)
                } catch (e: ConnectException) {
                    Logger2.get().error(e)
                } catch (e: UnknownHostException) {
                    Logger2.get().error(e)
                } catch (e: BaseException) {
                    Logger2.get().error(e)
                }
            }
        )
        coroutine.launchWithUiCallback {
            loading = false
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: GiftDetail) {
        if (loading) return
        loading = true

        // Example: with pageLimit 3 and page 3, page becomes 4, so no request is made and loading
        // is reset so later calls are not blocked.
        page++
        if (pageLimit > -1 && page > pageLimit) {
            loading = false
            return
        }

        val coroutine = GlobalScope.async(
            block = GiftsEndLoadCoroutine(this)
        )
        coroutine.launchWithUiCallback(ClearLoadingFlagCallback(this))
    }

    /**
     * Items are only appended at the end, so nothing is loaded before the front.
     */
    override fun onItemAtFrontLoaded(itemAtFront: GiftDetail) {
        // no-op
    }
}
