package app.melnetra

import app.base.Controllable
import app.model.Deal2

/**
 * Supplies deals to the adapter and handles loading and clicks.
 */
interface MelneTraPresenter : Controllable {
    fun onResume()
    fun getDeals(): List<Deal2>
    fun onDealClicked(position: Int)
    fun loadDeals(refresh: Boolean)
    /** The screens pass the page to start from; page 0 (their INITIAL_PAGE) reloads from the first page. */
    fun loadDeals(page: Int) = loadDeals(page == 0)
}
