/*
 * Defines what the menu selection screen gives its presenter: the current menu items, a checkout
 * note, and display and navigation calls.
 */
package app.elderix

import app.base.BaseView
import app.deal.ui.DealParcel
import app.model.MenuItem2

interface EldeRixView : BaseView<EldeRixPresenter> {
    val menuItems : ArrayList<MenuItem2>
    val checkoutNote : String
    fun showLoading4()
    fun showItemCount(count: Int)
    fun showTotal(total: Int)
    fun showNoSelection()
    fun showQuantityError()
    fun openCheckout(checkoutFlow: DealParcel)
}
