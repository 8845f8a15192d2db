package telvatix.ui

import app.model.CartItem
import app.base.Controllable

/**
 * Actions of the deal detail screen; results come back through TelvaTixDetailView.
 */
interface TelvaTixDetailPresenter : Controllable {

  fun loadDealDetails()

  fun reload()

  fun getBranchName(): String

  fun updateQuantity(quantity: Int)

  fun addToCart(cartItem: CartItem)

  fun checkFavoriteStatus()

  fun toggleFavorite()

  fun getTags(): List<String>

  fun clearCart()

  fun onBuyNowClicked()

  /**
   * Positions out of range are ignored.
   */
  fun selectVariant(position: Int)

  fun isOptionSelected(position: Int): Boolean

  fun updateCartItem(cartItem: CartItem)

  /**
   * Saves the item held from a conflicting addToCart with quantity 1.
   */
  fun confirmPendingItem()

  /** Loads the branch again (the name the shared refresh callbacks use). */
  fun refresh() = reload()
}
