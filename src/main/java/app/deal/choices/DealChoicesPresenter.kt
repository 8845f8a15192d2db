/*
 * Contract for loading, filtering and picking a deal's choices, where choices is the list left
 * after the latest filter.
 */
package app.deal.choices

import app.base.Controllable
import app.deal.ui.DealParcel
import app.model.DealChoices

interface DealChoicesPresenter : Controllable {
    var name: String

    val choices: List<DealChoices>

    fun loadChoices()

    fun setCheckoutFlow(checkoutFlow: DealParcel)

    fun onChoiceClicked(position: Int)

    fun filterChoices(term: String)
}
