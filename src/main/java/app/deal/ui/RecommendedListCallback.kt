/*
 * Passes the recommended deal list unchanged to the wrapped callback, adding no handling.
 */
package app.deal.ui

import app.model.Deal2 as RecommendedDeal

internal class RecommendedListCallback(private val callback: (List<RecommendedDeal>) -> Unit): (List<RecommendedDeal>) -> Unit {
    override fun invoke(p1: List<RecommendedDeal>) {
        callback(p1)
    }
}
