/*
 * The screen-side contract the presenter drives: display commands for the branch, options,
 * variants, cart summary, favorite state and error states, plus saveCartItem, which hands a cart
 * item back to the screen to save.
 */
package telvatix.ui

import app.model.BranchMenu
import app.model.CartItem
import app.model.CategoryCartItems
import app.model.Deal3
import app.model.UserCart
import app.base.BaseView

interface TelvaTixDetailView : BaseView<TelvaTixDetailPresenter> {

  fun showBranch(item: BranchMenu)

  fun showUnavailable()

  fun showCartCount(count: Int)

  fun showQuantity(quantity: Int)

  fun showSummary(userCart: UserCart)

  fun showNoBranch()

  fun showContent2()

  fun showVariant(dealId: Long)

  /**
   * The presenter passes -1 as dealId from updateCartItem or confirmPendingItem when no deal is
   * loaded.
   */
  fun saveCartItem(dealId: Long, locationId: Long?, cartItem: CartItem)

  fun setFavorite(isFavorite: Boolean)

  fun showItemsInCart(items: List<CartItem>)

  fun showLoginRequired()

  fun showOptions(options: List<CategoryCartItems>)

  fun setPriceVisible(visible: Boolean)

  /**
   * price carries the promo progress as a rounded percentage, not an amount.
   */
  fun showPrice(price: Int, promoName: String)

  fun showOutOfStock()

  fun showVariants(specialDeals: List<Deal3>)

  fun setFavoriteChecked(checked: Boolean)

  fun showBranchMismatch()

  fun showEmptyOptions()
}
