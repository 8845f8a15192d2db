/*
 * Loads the boundary callback's current page of recommended deals and stores the returned page
 * count as its maxPage. Any exception, including a failed cast, is logged and leaves maxPage
 * unchanged.
 */
package app.remote

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.Logger2

suspend fun recommendedDealsLoadMore(boundary: RecommendedDealsBoundaryCallback) = coroutineScope {
    try {
        val page = boundary.page
        boundary.maxPage = (GlobalScope.async { recommendedDealsLoadAsync(page, false) }.await() as DealsPage).pageCount
    } catch (ex: Exception) {
        Logger2.getInstance().recordException(ex)
    }
}
