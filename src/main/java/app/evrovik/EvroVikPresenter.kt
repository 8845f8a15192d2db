package app.evrovik

import app.model.Deal2
import app.base.Controllable

/**
 * Deals come from the presenter, so the adapter holds no list of its own.
 */
interface EvroVikPresenter : Controllable {
    fun loadDeals(refresh: Boolean)
    fun refreshIfNeeded()
    fun getDeals(): List<Deal2>
    fun onDealClicked(dealIndex: Int)
}
