/*
 * Connects the location choice list to its view: items backs the adapter, and filter and
 * onItemSelected work on that same list.
 */
package app.productlist.presenter

import app.base.Controllable
import app.deal.ui.DealParcel
import app.model.ChoicesLocation
import app.model.OrderAnalytics

interface ProductListPresenter : Controllable {

    val items: List<ChoicesLocation>

    fun loadItems()

    fun setFlow(flow: DealParcel)

    fun onItemSelected(position: Int)

    fun filter(term: String)

    fun setAnalytics(analytics: OrderAnalytics)

}
