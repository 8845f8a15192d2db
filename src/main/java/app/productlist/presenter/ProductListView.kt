/*
 * Adds the callbacks that the choice list presenter drives to the base view.
 */
package app.productlist.presenter

import app.base.BaseView
import app.deal.ui.DealParcel

interface ProductListView : BaseView<ProductListPresenter> {

    fun selectItem(optionId: Long)

    fun onDataChanged()

    fun showFlow(flow: DealParcel)

}
