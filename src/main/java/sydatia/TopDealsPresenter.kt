package sydatia

import app.model.Deal2
import app.base.Controllable

/**
 * Presenter contract for the top deals list.
 */
interface TopDealsPresenter : Controllable {
    fun onResume()
    val deals: List<Deal2>
    fun onDealClicked(position: Int)
    /**
     * True restarts from page 1; false requests the next page.
     */
    fun loadDeals(forceRefresh: Boolean)
}
