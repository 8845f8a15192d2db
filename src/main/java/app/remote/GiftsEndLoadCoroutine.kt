package app.remote

import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

// Loads the next gifts page in the background and stores its page count on the owner
class GiftsEndLoadCoroutine(private val owner: MyMetroGiftsBoundaryCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val page = owner.page
            // GlobalScope, not the given scope, so cancelling the caller does not cancel the load.
            val deferredPageCount = GlobalScope.async {
                MetroGiftsDownloadContinuation(page, null, false).load()
            }
            owner.pageLimit = deferredPageCount.await().pageCount
        } catch (e: Exception) {
            // Any failure is logged and pageLimit keeps its previous value.
            Logger2.getInstance().recordException(e)
        }
    }
}
