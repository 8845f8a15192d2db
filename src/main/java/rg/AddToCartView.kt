/*
 * Defines the drawing calls the presenter makes on the add-to-cart screen after each cart action.
 */
package rg

import app.base.BaseView
import app.model.CartItem
import app.model.CategoryAddOns

interface AddToCartView : BaseView<AddToCartPresenter> {

    fun showQuantity(quantity: Int)

    fun showCartUpdated()

    fun showCartItems(items: List<CategoryAddOns>)

    fun showCartItem(cartItem: CartItem)


    fun showOutOfStockWarning()

    /**
     * The presenter passes the item's total as price, and useAddToCart is true when the item has a
     * lineItemId.
     */
    fun showAddOnState(price: Int, useAddToCart: Boolean)
}
