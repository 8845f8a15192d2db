package newdeals

import app.base.Controllable
import app.model.Deal2

/** Pages the new deals (GetNewDeals) into the deal table and opens the clicked one. */
interface NewDealsPresenter : Controllable {
    fun getDeals(): List<Deal2>
    fun refreshIfNeeded()
    fun refreshDeals()
    /**
     * refresh true restarts from page 1; false appends the next page.
     */
    fun loadDeals(refresh: Boolean)
    fun onNewDealClicked(position: Int)
}
