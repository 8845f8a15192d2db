/*
 * Drives the deal detail screen. Loading, cart and favorite actions start a suspend block with
 * GlobalScope.async and hand it to launchWithUiCallback, together with a handler that turns the
 * outcome into view calls, but only while the view is still active. The lazily built
 * TelvaTixDetailRepo holds the shared state: deal, cart, cartGroups, menuDeals and the favorite
 * flag. The result callbacks write that state and the handlers read it. Construction binds the
 * presenter to the view and starts the first branch load. An item whose menu is already in the
 * cart is parked in pendingCartItem until confirmPendingItem or updateCartItem resolves it.
 */
package telvatix.ui

import android.os.Bundle
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.OOSClearedError
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import app.location.SharedConfig
import kotlin.math.roundToInt
import app.model.CartItem
import app.remote.ResultCallbackAdapter2
import app.remote.sendPleaseUpload
import app.remote.UserCartCallbackWrapper
import app.remote.UpdateUserCartSuspendLambda
import app.thankyou.AppSession
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class TelvaTixDetailPresenterImpl(
  val view: TelvaTixDetailView,
  val supplierID: String
) : TelvaTixDetailPresenter {

  /**
   * Created on first access and then shared by every handler below, so all of them see the same
   * deal and cart.
   */
  val model by lazy { TelvaTixDetailRepo(supplierID) }

  /**
   * Item the user tried to add while items with the same menu are already in the cart; it is
   * saved with quantity 1 by [confirmPendingItem].
   */
  private var pendingCartItem: CartItem? = null

  /**
   * The view receives this presenter before the first load starts, so the load's results have a
   * bound presenter to report to.
   */
  init {
    view.showData(this)
    loadBranch()
  }

  override fun loadDealDetails() {
    view.hideEmpty()
    // The suspend block is started in the global scope; the callback receives its outcome.
    launchWithUiCallback(
      GlobalScope.async { ReloadCartCoroutine(model) },
      CartErrorHandler(model) { exception ->
        if (view.isActive()) {
          // OOSClearedError counts as a partial success: the out-of-stock notice is shown and the
          // summary is still refreshed from the repo, while any other error shows only the error.
          when {
            exception is OOSClearedError -> {
              view.showOutOfStock()
              refreshSummary()
              view.showContent()
            }
            exception != null -> {
              view.showError(exception.toBaseException())
            }
            else -> {
              refreshSummary()
              view.showContent()
            }
          }
        }
      }
    )
  }

  /**
   * Signed-out users get the unavailable notice and their requested quantity echoed back, with no
   * request made. Signed-in users see the quantity handed to the callback, or an error.
   */
  override fun updateQuantity(quantity: Int) {
    if (AppSession.currentUser != null) {
      launchWithUiCallback(
        GlobalScope.async { UpdateQuantityCoroutine(model, quantity) },
        ErrorForwarder(quantity) { showQuantity, exception ->
          if (view.isActive()) {
            if (exception == null) {
              view.showQuantity(showQuantity)
            } else {
              exception.printStackTrace()
              view.showError(exception.toBaseException())
            }
          }
        }
      )
    } else {
      view.showUnavailable()
      view.showQuantity(quantity)
    }
  }

  override fun addToCart(cartItem: CartItem) {
    // Only items with inStock == 1 are handled; any other value does nothing at all.
    if (cartItem.inStock == 1) {
      val canProceed = when {
        AppSession.currentUser == null -> {
          view.showUnavailable()
          false
        }
        else -> {
          // A missing id counts as 0, which matches anything. For example, cart deal 0 and branch
          // deal 42 proceeds, while cart deal 17 and branch deal 42 shows the branch mismatch.
          val cartDealId = model.cart?.dealId ?: 0L
          val branchDealId = model.deal?.dealId ?: 0L
          if (branchDealId == cartDealId || cartDealId == 0L || branchDealId == 0L) {
            true
          } else {
            view.showBranchMismatch()
            false
          }
        }
      }

      if (canProceed) {
        // Comparing with == true turns a null cart or a null item list into false.
        val containsItem =
          model.cart?.cartItems?.any { cartItem.menuId == it.menuId } == true
        when {
          containsItem -> {
            // The item is held, not saved, until the user resolves the duplicate. The view gets
            // only the cart items with the same menuId.
            pendingCartItem = cartItem
            model.cart?.let {
              view.showItemsInCart(it.cartItems?.filter { item -> item.menuId == cartItem.menuId }
                ?: listOf())
            }
          }
          else -> {
            // A missing deal or a dealId of -1 saves nothing.
            model.deal?.dealId?.let {
              if (it != -1L)
                view.saveCartItem(it, model.deal?.locationId, cartItem)
            }
          }
        }
      }
    }
  }

  override fun reload() {
    loadBranch()
  }

  override fun clearCart() {
    view.hideEmpty()
    // The request carries clearCart = 1. CartResultCallback puts the returned cart into the repo
    // before this handler runs, so refreshSummary reads the updated cart.
    launchWithUiCallback(
      GlobalScope.async(
        block =
        UpdateUserCartSuspendLambda(UpdateUserCartRequest().apply { clearCart = 1 })
      ),
      UserCartCallbackWrapper(CartResultCallback({ _, exception: Exception? ->
        if (view.isActive()) {
          when {
            exception is OOSClearedError -> {
              view.showOutOfStock()
              refreshSummary()
              view.showContent()
            }
            exception != null -> {
              view.showError(exception.toBaseException())
            }
            else -> {
              refreshSummary()
              view.showContent()
            }
          }
        }
      }, model))
    )
  }

  override fun onBuyNowClicked() {
    view.showLoginRequired()
  }

  /**
   * Unlike the cart paths, an OOSClearedError here shows only the out-of-stock notice, without
   * refreshing or calling showContent.
   */
  private fun loadBranch() {
    view.hideEmpty()
    launchWithUiCallback(
      GlobalScope.async { LoadCoroutine(model) },
      LoadErrorHandler(model) { error ->
        if (view.isActive()) {
          when {
            error is OOSClearedError -> {
              view.showOutOfStock()
            }
            error != null -> {
              view.showError(error.toBaseException())
            }
            else -> {
              // A successful load with no deal shows the no-branch state. Otherwise the branch,
              // options, variants and favorite flag are shown, and showContent follows in both
              // cases.
              if(model.deal == null) {
                view.showNoBranch()
              } else {
                view.showBranch(model.deal!!)
                refreshOptions()
                view.showVariants(model.menuDeals)
                view.showContent2()

                view.setFavorite(model.isFavorite)
              }
              view.showContent()
            }
          }
        }
      }
    )
  }

  private fun refreshOptions() {
    // The return inside the when exits refreshOptions before showOptions is called, so a null or
    // empty cartGroups shows only the empty-options state.
    view.showOptions(when {
      model.cartGroups.isNullOrEmpty() -> {
        view.showEmptyOptions()
        return
      }
      else -> model.cartGroups!!
    })
  }

  override fun getBranchName(): String {
    return model.deal?.shareUrl ?: ""
  }

  override fun checkFavoriteStatus() {
    view.hideEmpty()
    val callback = { isFavorite: Boolean, error: Exception? ->
      if (view.isActive()) {
        view.showContent()
        if (error != null) view.showError(error.toBaseException())
        else view.setFavoriteChecked(!isFavorite)
      }
    }
    // Without a supplierId no request is made; the callback gets a BaseException directly, so the
    // view shows an error.
    val merchantID = model.deal?.supplierId
    if (merchantID != null) {
      launchWithUiCallback(
        GlobalScope.async { sendPleaseUpload(merchantID) },
        ResultCallbackAdapter2(callback)
      )
    } else {
      callback(false, BaseException("No Supplier ID"))
    }
  }

  override fun toggleFavorite() {
    val userID = AppSession.currentUser?.userId

    when (userID) {
      null -> {
        view.showUnavailable()
      }
      else -> {
        val userID = userID.toInt()
        // The shown state is flipped before the request; both outcomes then resync the view to
        // model.isFavorite.
        view.setFavorite(!model.isFavorite)
        launchWithUiCallback(
          GlobalScope.async { ToggleFavoriteCoroutine(model) },
          CallbackErrorHandler { error: Exception? ->
            if (view.isActive()) {
              if (error == null) {
                view.setFavorite(model.isFavorite)
                model.deal?.let { branch ->
                  if (model.isFavorite) {
                    view.getContext().let {
                      val countryCode = SharedConfig.session.getLocale()
                      // "ph" maps to PHP and "th" to THB; any other locale also falls back to PHP.
                      val currencyCode = when {
                        countryCode == "ph" -> "PHP"
                        countryCode == "th" -> "THB"
                        else -> "PHP"
                      }

                      val context = it
                      val eventName = "fb_mobile_add_to_wishlist"
                      val logger = com.facebook.appevents.AppEventsLogger(context, null)
                      val params = Bundle()

                      // The content type and id embed the locale code and the dealId, e.g.
                      // "th-deal-item" and "dealID-42".
                      params.putString("fb_content_type", "$countryCode-deal-item")
                      params.putString("fb_content_id", "dealID-${branch.dealId}")
                      params.putString("fb_currency", currencyCode)
                      logger.logEvent(params, eventName)
                    }
                  }
                }
              } else {
                view.setFavorite(model.isFavorite)
                error.printStackTrace()
                view.showError(error.toBaseException())
              }
            }
          }
        )
      }
    }
  }

  override fun getTags(): List<String> {
    return model.deal?.carouselImages ?: emptyList()
  }

  override fun selectVariant(position: Int) {
    // Positions outside menuDeals are ignored through getOrNull.
    model.menuDeals.getOrNull(position)?.let { deal ->
      view.showVariant(deal.variantId)
    }
  }

  override fun isOptionSelected(position: Int): Boolean {
    // The result is true when the menu deal at this position has a variantId equal to some
    // supplier's dealId. An out-of-range position or no match gives false.
    return model.menuDeals.getOrNull(position)
        ?.let { deal -> model.suppliers.any { deal.variantId == it.dealId } } == true
  }

  override fun updateCartItem(cartItem: CartItem) {
    // Any pending duplicate is dropped. With no deal loaded, the edited item is saved under dealId
    // -1.
    pendingCartItem = null
    view.saveCartItem(model.deal?.dealId ?: -1, model.deal?.locationId, cartItem)
  }

  override fun confirmPendingItem() {
    // The pending item is saved with its quantity forced to 1 and then discarded; with nothing
    // pending, only the field is reset.
    pendingCartItem?.apply {
      menuQty = 1
      view.saveCartItem(model.deal?.dealId ?: -1, model.deal?.locationId, this)
    }
    pendingCartItem = null
  }

  private fun refreshSummary() {
    refreshOptions()

    val cart = model.cart
    val promo = cart?.promo
    // A null or empty promo hides the price area instead of showing it.
    if (promo.isNullOrEmpty()) {
      view.setPriceVisible(false)
    } else {
      val percentage = cart?.promo_progress ?: 0.0
      // promo_progress is scaled to a whole percentage, e.g. 0.456 becomes 46 (45.6 rounded); a
      // missing value shows 0.
      view.showPrice((percentage * 100).roundToInt(), promo)
      view.setPriceVisible(true)
    }
    cart?.let {
      view.showSummary(it)
      // A null subTotal skips the cart count; otherwise its toInt value is what the view shows as
      // the count.
      it.subTotal?.let { it1 -> view.showCartCount(it1.toInt()) }
    }
  }
}
