/*
 * Specials screen presenter contract: loading, refresh, deal clicks and title updates.
 */
package app.specials

import app.base.Controllable

interface SpecialDealsPresenter : Controllable {
    fun refresh()

    fun onDealClicked(position: Int)

    fun loadDeals()

    fun onTitleChanged(title: String)
}
