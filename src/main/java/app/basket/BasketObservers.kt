package app.basket

import androidx.lifecycle.Observer
import app.bottomsheet.RemoveCartItemSheet
import app.model.CartItem
import app.model.CartTotal
import app.model.UserCart
import app.util.OnceValue
import telvatix.ui.SectionedAdapterItem

/** Lists the cart's items (view type 0) and then its totals row (view type 1). */
class CartDataObserver(private val fragment: BasketFragment) : Observer<UserCart> {
    override fun onChanged(cart: UserCart?) {
        // A null cart leaves the rows that are already shown.
        if (cart == null) return
        val rows = ArrayList<SectionedAdapterItem<Any>>()
        // A null item list leaves only the totals row.
        cart.cartItems.orEmpty().forEach { rows.add(SectionedAdapterItem(it, 0)) }
        // A null subtotal shows as 0, and the totals row is always last, even for an empty cart.
        rows.add(SectionedAdapterItem(CartTotal(cart.subTotal ?: 0, cart.savings, cart.deliveryFee, null), 1))
        fragment.basketAdapter.cartInfo = rows
        // The whole list is redrawn on every change.
        fragment.basketAdapter.notifyDataSetChanged()
    }
}

/** A decrement of an item's last unit asks, in a sheet, whether to remove the item. */
class DealResultObserver(private val fragment: BasketFragment) : Observer<OnceValue<CartItem>> {
    override fun onChanged(value: OnceValue<CartItem>?) {
        // When take() returns null, no sheet opens.
        value?.take()?.let { item ->
            RemoveCartItemSheet().apply {
                cartItem = item
                // The fragment receives the sheet's answer about removing the item.
                listener = fragment
            }.show(fragment.childFragmentManager, "BottomSheetRemoveCartItem")
        }
    }
}
