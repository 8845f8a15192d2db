/*
 * Declares what the For You screen asks of its presenter: deal taps, refreshes and the first load.
 */
package app.foryou

import app.base.Controllable

interface ForYouPresenter : Controllable {

  fun onDealClicked(position: Int)

  fun onRefresh()

  fun loadDeals()
}
