/*
 * Downloads the callback's current deals page and records its page count in totalPages; any
 * failure, including a result that is not a ListPage, is only logged.
 */
package app.remote

import logging.Logger2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class LoadNextDealsCoroutine(private val boundaryCallback : DealsBoundaryCallback) {

    suspend operator fun invoke() : Unit {

        try {
            val page = boundaryCallback.page
            val deferred = GlobalScope.async {
                DownloadDealsCoroutine(page, false)()
            }

            val listPage = deferred.await() as ListPage
            boundaryCallback.totalPages = listPage.pageCount
        }catch (exc: Exception){
            Logger2.instance.log(exc)
        }
    }
}
