/*
 * The deal list view and its rows use this contract. The setters configure the screen, loadDeals
 * fills the list, filter narrows it, and onItemSelected handles a tapped row by its index.
 */
package app.deals

import app.model.DealLocation
import app.model.OrderAnalytics
import app.deal.ui.DealParcel
import app.base.Controllable

interface DealListPresenter : Controllable {
    val deals: List<DealLocation>
    var selectedIndex: Int
    var count: Int
    var maxCount: Int

    fun setFlow(flow: DealParcel)

    fun setTitle(title: String)

    fun setAnalytics(analytics: OrderAnalytics)

    fun setScreenName(screenName: String)

    fun filter(input: String)

    fun onItemSelected(index: Int)

    fun loadDeals()
}
