/*
 * The presenter contract covers loading, count changes, summary access, setting the checkout flow
 * and confirming the selection.
 */
package app.elderix

import app.base.Controllable
import app.deal.ui.DealParcel
import app.model.DealMenu

interface EldeRixPresenter : Controllable {
    fun confirmSelection()
    fun adjustQuantity(adjustType: AdjustType)
    fun getSummary(): DealMenu?
    fun reload()
    fun setCheckoutFlow(checkoutFlow: DealParcel)
}
