/*
 * The screen side of the deal list: refresh the rows, open details or a flow, and show a screen
 * name.
 */
package app.deals

import app.deal.ui.DealParcel
import app.base.BaseView

interface DealListView : BaseView<DealListPresenter> {
    fun refreshDeals()

    fun openDealDetails(id: Long)

    fun openFlow(flow: DealParcel)

    fun showScreenName(title: String)
}
