/*
 * Drives the add-to-cart screen by wrapping the given CartItem in a CartSession and pushing the
 * initial state to the view at construction. Each user action calls hideEmpty, changes the
 * session's cartItem, sends an update and ends in a finish lambda. That lambda does nothing once
 * the view is inactive. Otherwise, on success or OOSClearedError, it redraws from the session's
 * cartItem, adding an out-of-stock warning for the latter. Any other error is shown, and
 * showContent always runs last. Quantity and add-on changes go through sendRequest, which may
 * replace cartItem with the server's copy before finish runs.
 */
package rg

import app.base.Controllable
import app.elderix.AdjustType
import app.model.AddOn
import app.model.CartItem
import com.rennerel.metrodealandroid.base.OOSClearedError
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import app.util.toBaseException

internal class AddToCartPresenterImpl(private val view: AddToCartView, dealId: Long, locationId: Long?, cartItem: CartItem) : AddToCartPresenter, Controllable {

    /**
     * Assigned in init and read by every action method.
     */
    private val model: CartSession


    override fun adjustQuantity(adjust: AdjustType) {
        view.hideEmpty()

        val finish = { throwable: Exception? ->
            if (view.isActive()) {
                if (throwable == null) {
                    view.showQuantity(model.cartItem.menuQty)
                    view.showAddOnState(model.cartItem.total, model.cartItem.lineItemId != null)
                } else if (throwable is OOSClearedError) {
                    view.showQuantity(model.cartItem.menuQty)
                    view.showAddOnState(model.cartItem.total, model.cartItem.lineItemId != null)
                    view.showOutOfStockWarning()
                } else {
                    throwable.printStackTrace()
                    view.showError(toBaseException(throwable))
                }

                view.showContent()
            }
        }

        val request = UpdateUserCartRequest()
        request.dealID = model.dealId.toInt()
        request.locationID = model.locationId?.toInt()

        val cartItem = model.cartItem
        // Decrement is clamped at 1, so quantity 1 stays 1 and the request is still sent. Quantity
        // 3 goes to 4 on increment and to 2 on decrement.
        cartItem.menuQty = when (adjust) {
            AdjustType.INCREMENT -> cartItem.menuQty + 1
            AdjustType.DECREMENT -> Math.max(cartItem.menuQty - 1, 1)
        }

        request.cartItems = listOf(cartItem.toUpdateRequest())

        model.sendRequest(request, finish)
    }

    override fun onAddOnClick(addOn: AddOn) {
        // Only add-ons whose price equals 1 react. For any other price, including 0, which the
        // adapter draws as unavailable, the click does nothing and hideEmpty is not called.
        if (addOn.price == 1) {
            view.hideEmpty()

            val finish = { throwable: Exception? ->
                if (view.isActive()) {
                    if (throwable == null) {
                        view.showCartItems(model.cartItem.availableAddOn ?: emptyList())
                        view.showAddOnState(model.cartItem.total, model.cartItem.lineItemId != null)
                    } else if (throwable is OOSClearedError) {
                        view.showOutOfStockWarning()
                        view.showCartItems(model.cartItem.availableAddOn ?: emptyList())
                        view.showAddOnState(model.cartItem.total, model.cartItem.lineItemId != null)
                    } else {
                        throwable.printStackTrace()
                        view.showError(toBaseException(throwable))
                    }

                    view.showContent()
                }
            }

            // The click flips the add-on's current isSelected state.
            val toSelect = !addOn.isSelected
            val cartItem = model.cartItem
            // Selecting an add-on already in selectedAddOns only redraws, without a request. So
            // does selecting a multi-select add-on whose category already holds maxSelect entries;
            // for example, with maxSelect 2 and two chosen, a third click is ignored. A maxSelect
            // of 0 means no limit.
            if (!toSelect || !cartItem.selectedAddOns.contains(addOn)) {
                if (toSelect && addOn.isMultiSelect && addOn.maxSelect != 0) {
                    if (cartItem.selectedAddOns.filter { it.categoryId == addOn.categoryId }.size == addOn.maxSelect) {
                        finish(null)
                        return
                    }
                }
            } else {
                finish(null)
                return
            }

            val request = UpdateUserCartRequest()
            request.dealID = model.dealId.toInt()
            request.locationID = model.locationId?.toInt()

            if (toSelect) {
                // For a single-select add-on, every selected add-on in the same category is
                // removed first, so the new one replaces the old choice.
                if (!addOn.isMultiSelect) {
                    cartItem.selectedAddOns.removeAll(MatchAddOnIdPredicate(addOn))
                }
                cartItem.selectedAddOns.add(addOn)
            } else {
                // Deselecting removes every selected entry that has this add-on's id.
                cartItem.selectedAddOns.removeAll(MatchAddOnPredicate(addOn))
            }

            request.cartItems = listOf(cartItem.toUpdateRequest())
            model.sendRequest(request, finish)
        }
    }

    override fun updateNote(note: String?) {
        view.hideEmpty()

        // A null or empty note keeps the previous remarks.
        note?.let {
            if (it.isNotEmpty())
                model.cartItem.remarks = it
        }

        val finish = { throwable: Exception? ->
            if (view.isActive()) {
                if (throwable == null) {
                    view.showCartUpdated()
                } else if (throwable is OOSClearedError) {
                    view.showOutOfStockWarning()
                    view.showCartUpdated()
                } else {
                    throwable.printStackTrace()
                    view.showError(toBaseException(throwable))
                }

                view.showContent()
            }
        }

        // Passing true leaves menuQty as it is. The saved item's reply does not replace cartItem.
        model.updateCart(finish, true)
    }

    override fun addToCart() {
        // Only an item with a nonzero lineItemId sends a request. It passes false, which makes
        // CartSession set menuQty to 0 before sending. Otherwise the view is told the cart was
        // updated and no request is made.
        model.cartItem.lineItemId.let {
            if (it != null && it != 0L) {
                view.hideEmpty()

                val finish = { throwable: Exception? ->
                    if (view.isActive()) {
                        if (throwable == null) {
                            view.showCartUpdated()
                        } else if (throwable is OOSClearedError) {
                            view.showOutOfStockWarning()
                            view.showCartUpdated()
                        } else {
                            throwable.printStackTrace()
                            view.showError(toBaseException(throwable))
                        }

                        view.showContent()
                    }
                }

                model.updateCart(finish, false)
            } else {
                view.showCartUpdated()
            }
        }
    }

    init {
        // The model must be set before showData hands this presenter to the view, because every
        // presenter method reads it.
        model = CartSession(dealId, locationId, cartItem)

        view.showData(this)
        view.showCartItem(model.cartItem)

        model.cartItem.availableAddOn.let { items ->
            view.showCartItems(
                    items ?: emptyList()
            )
        }

        // The flag is true whenever the item has any lineItemId, even 0.
        view.showAddOnState(model.cartItem.total, model.cartItem.lineItemId != null)
    }
}
