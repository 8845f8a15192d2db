package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/*
 * The page loads the deal lists' boundary callbacks start. The For You list pages through the
 * recommended deals (DownloadDeals.kt, GetRecommendedDeals), the deals tab through GetDealsNew
 * (DownloadDealsCoroutine.kt); both store the deals and answer the page summary.
 */

/** A page of recommended deals; [refresh] on the first page replaces the cached deals. */
suspend fun recommendedDealsLoadAsync(page: Int, refresh: Boolean): ListPage = downloadDeals(refresh, page)

/**
 * This runs on GlobalScope, so it is not cancelled with the caller. The Deferred holds the page or
 * its error.
 */
fun fetchPage(page: Int, refresh: Boolean): Deferred<ListPage> =
    GlobalScope.async { recommendedDealsLoadAsync(page, refresh) }

/** A page of the deals tab, added to the cached deals. */
suspend fun CoroutineScope.downloadByPage(page: Int): ListPage = this.downloadDeals(false, page)

/**
 * silent is passed as downloadDeals' refresh flag.
 */
fun DownloadDealsCoroutine(page: Int, silent: Boolean): suspend () -> ListPage =
    { coroutineScope { this.downloadDeals(silent, page) } }
