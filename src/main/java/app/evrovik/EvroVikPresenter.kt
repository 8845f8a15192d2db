package app.evrovik

import app.model.Deal2
import app.base.Controllable

/**
 * Deals come from the presenter, so the adapter holds no list of its own.
 */
interface EvroVikPresenter : Controllable {
    fun loadDeals(refresh: Boolean)
    /** The screens pass the page to start from; page 0 (their INITIAL_PAGE) reloads from the first page. */
    fun loadDeals(page: Int) = loadDeals(page == 0)
    fun refreshIfNeeded()
    fun getDeals(): List<Deal2>
    fun onDealClicked(dealIndex: Int)
}
