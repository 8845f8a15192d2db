/*
 * Holds the cart item being edited together with its deal and location ids, and sends cart updates
 * in the background, with replies delivered through launchWithUiCallback. updateCart builds its
 * request from cartItem. sendRequest sends a request built by the caller and, on success or
 * OOSClearedError, replaces cartItem with the matching item from the returned cart. The most
 * recent cart reply is kept in cart.
 */
package rg

import com.rennerel.metrodealandroid.base.BaseException
import app.model.CartItem
import app.model.UserCart
import app.remote.UserCartCallbackWrapper
import app.remote.UpdateUserCartSuspendLambda
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.base.OOSClearedError
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class CartSession(val dealId: Long, val locationId: Long?, var cartItem: CartItem) {
    var cart: UserCart? = null


    init {
        // A new item with quantity 0 starts at 1, and its total is set to one discounted price.
        if (cartItem.menuQty == 0) {
            cartItem.menuQty = 1
            cartItem.total = cartItem.menuDiscountedPrice
        }
    }


    fun updateCart(callback: (Exception?) -> Unit, addToCart: Boolean) {
        val request = UpdateUserCartRequest()
        request.dealID = dealId.toInt()
        request.locationID = locationId?.toInt()
        // saveItem, and menuQty 0 when addToCart is false, are written into cartItem itself, so
        // they remain in the session after the call.
        cartItem.saveItem = 1

        if (!addToCart) {
            cartItem.menuQty = 0
        }

        request.cartItems = listOf(cartItem.toUpdateRequest())
        val result = CartResultCallback(this, callback)
        // The work runs in GlobalScope, outside any screen lifecycle, which is why the presenter's
        // callbacks check isActive first.
        GlobalScope.async(block = UpdateUserCartSuspendLambda(request)).launchWithUiCallback(UserCartCallbackWrapper(result))
    }

    fun sendRequest(request: UpdateUserCartRequest, callback: (Exception?) -> Unit) {
        val result = UserCartCallbackWrapper(object : (UserCart?, BaseException?) -> Unit {
            override fun invoke(y: UserCart?, e: BaseException?) {
                if (e is OOSClearedError) {
                    cart = y
                    refreshCartItem()
                    callback(e)
                } else if (e == null) {
                    cart = y
                    refreshCartItem()
                    callback(e)
                }
                else {
                    callback(e)
                }
            }
        })

        GlobalScope.async(block = UpdateUserCartSuspendLambda(request)).launchWithUiCallback(result)
    }

    /**
     * Replaces the cart item with the item of the updated cart
     * that has the same line item id.
     */
    private fun refreshCartItem() {
        // Matching uses ==, so a null lineItemId matches the first returned item whose id is also
        // null. If nothing matches, the old cartItem is kept.
        cart?.cartItems?.let { items ->
            for (item in items) {
                if (item.lineItemId == cartItem.lineItemId) {
                    cartItem = item
                    break
                }
            }
        }
    }
}
