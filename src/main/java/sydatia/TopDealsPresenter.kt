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
    /** The screens pass the page to start from; page 0 (their INITIAL_PAGE) reloads from the first page. */
    fun loadDeals(page: Int) = loadDeals(page == 0)
}
