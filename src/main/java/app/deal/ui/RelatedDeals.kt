package app.deal.ui

import app.deals.DealSummary
import app.model.Deal2
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** The recommended deals stored with this deal's detail (type "99" + deal id). */
@Suppress("UNCHECKED_CAST")
suspend fun recommendedDealsFetch(dealId: Long): List<Deal2>? =
    app.remote.recommendedDealsFetch(dealId) as List<Deal2>?

/** Hands the deal's recommended deals to the callback on the UI thread; null when they could not be read. */
fun DealDetailRepo.loadRelatedDeals(callback: (List<DealSummary>?) -> Unit) {
    // Runs on GlobalScope, so the request is not tied to the screen. Only DealSummary's fields are
    // copied, and a null result reaches the callback as null.
    GlobalScope.async { SoldoutRecommendedCoroutine(this@loadRelatedDeals).run() }.launchWithUiCallback { deals ->
        callback(deals?.map { DealSummary(it.dealId, it.supplierName, it.price, it.discount, it.totalBought, it.title) })
    }
}
