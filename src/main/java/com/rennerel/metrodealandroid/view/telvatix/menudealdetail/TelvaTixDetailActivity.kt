/*
 * Shows the menu deal of one supplier branch and acts as the view for TelvaTixDetailPresenterImpl,
 * created last in onCreate with the SupplierID extra, or an empty string if the extra is absent.
 * Through the view callbacks, the presenter fills in the branch text, the sectioned menu, the
 * special deals, the favourite icon, the promo bar and the cart badge. The activity forwards taps
 * on menu items, special deals, favourites and cart-sheet lines back to the presenter.
 * saveCartItem opens AddToCartActivity with the DEAL_ID, LOCATION_ID and CART_ITEM extras, and
 * showVariant opens another instance of this screen for the chosen id.
 */
package com.rennerel.metrodealandroid.view.telvatix.menudealdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.binding.MenuDealDetailBinding
import app.bottomsheet.MultiCartSheet
import app.model.BranchMenu
import app.model.CartItem
import app.model.CategoryCartItems
import app.model.Deal3
import app.model.UserCart
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.cartcheckout.CartCheckoutActivty
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.telvatix.addtocart.AddToCartActivity
import telvatix.ui.ActionClickListener
import telvatix.ui.CartItemAdapter
import telvatix.ui.DealDetailClickListener
import telvatix.ui.MenuAdapter
import telvatix.ui.ResizeLayoutListener
import telvatix.ui.SectionHeaderItem
import telvatix.ui.SectionedAdapterItem
import telvatix.ui.SpecialDealAdapter
import telvatix.ui.TelvaTixDetailPresenter
import telvatix.ui.TelvaTixDetailPresenterImpl
import telvatix.ui.TelvaTixDetailView

/**
 * A menu deal of one supplier branch ("SupplierID" extra): its menu by section, the supplier's
 * special deals, the favourite toggle and the cart badge. Tapping a menu item opens
 * AddToCartActivity; the badge opens the cart checkout.
 */
class TelvaTixDetailActivity : BaseActivity(), TelvaTixDetailView, MenuAdapter.MenuItemListener,
    SpecialDealAdapter.SpecialDealListener, CartItemAdapter.ItemClickListener {

    lateinit var binding: MenuDealDetailBinding
    @set:JvmName("assignPresenter")
    lateinit var presenter: TelvaTixDetailPresenter
    private val menuAdapter = MenuAdapter()
    private val specialDealAdapter = SpecialDealAdapter()
    /**
     * This tracks whether the description is shown in full; only setDescriptionExpanded changes
     * it, which keeps the flag and maxLines in step.
     */
    var descriptionExpanded = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MenuDealDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        menuAdapter.listener = this
        specialDealAdapter.listener = this
        binding.rvMenu.layoutManager = LinearLayoutManager(this)
        binding.rvMenu.adapter = menuAdapter
        // The special deals scroll as a single horizontal row.
        binding.rvSpecialDeals.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSpecialDeals.adapter = specialDealAdapter
        // The listener fires after every layout pass of the view tree while it stays registered,
        // not just once.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(ResizeLayoutListener(this))
        binding.imgBack.setOnClickListener(DealDetailClickListener(this, 3))
        binding.imgFavorite.setOnClickListener(DealDetailClickListener(this, 1))
        binding.imgShare.setOnClickListener(ActionClickListener(this, 0))
        binding.tvDescription.setOnClickListener(ActionClickListener(this, 1))
        binding.btnViewCart.setOnClickListener { startActivity(Intent(this, CartCheckoutActivty::class.java)) }
        // The presenter registers itself through setPresenter and starts loading the branch.
        TelvaTixDetailPresenterImpl(this, intent.getStringExtra("SupplierID") ?: "")
    }

    override fun onResume() {
        super.onResume()
        // The cart may have changed on the add-to-cart or checkout screens.
        presenter.loadDealDetails()
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: TelvaTixDetailPresenter) {
        this.presenter = presenter
    }

    override fun hideEmpty() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showContent() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    fun setDescriptionExpanded(expanded: Boolean) {
        descriptionExpanded = expanded
        // A collapsed description is capped at three lines; Int.MAX_VALUE removes the cap.
        binding.tvDescription.maxLines = if (expanded) Int.MAX_VALUE else 3
    }

    /** The photo pager moved to [position]; [fixedPosition] is the one its listener was made with. */
    fun onPageChanged(position: Int, fixedPosition: Int) {
        // This keeps the side panel's pager on the same page as the photo pager.
        binding.sidePanel.sideView.currentItem = position
    }

    override fun showBranch(item: BranchMenu) {
        // The supplier name is used when the branch has no name; when highlights are missing, the
        // description is cleared.
        binding.tvBranchName.text = item.branchName ?: item.supplierName
        binding.tvDescription.text = item.highlights ?: ""
    }

    override fun showUnavailable() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun showCartCount(count: Int) {
        binding.tvCartCount.text = count.toString()
        // A count of 0 hides both the badge and the view-cart button, so the checkout cannot be
        // opened from this screen while it is empty.
        binding.tvCartCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.btnViewCart.visibility = binding.tvCartCount.visibility
    }

    override fun showQuantity(quantity: Int) {
        binding.tvCartCount.text = quantity.toString()
    }

    override fun showSummary(userCart: UserCart) {
        // The badge counts units, not lines: two lines with quantities 2 and 3 show 5. A null
        // cartItems list shows 0 and hides the badge.
        showCartCount(userCart.cartItems?.sumOf { it.menuQty } ?: 0)
    }

    override fun showNoBranch() {
        binding.tvMessage.setText(R.string.menu_no_branch)
        binding.tvMessage.visibility = View.VISIBLE
    }

    override fun showContent2() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun showVariant(dealId: Long) {
        // The id is passed as a string because onCreate reads SupplierID with getStringExtra.
        startActivity(Intent(this, TelvaTixDetailActivity::class.java).putExtra("SupplierID", dealId.toString()))
    }

    override fun saveCartItem(dealId: Long, locationId: Long?, cartItem: CartItem) {
        startActivity(Intent(this, AddToCartActivity::class.java).apply {
            putExtra("DEAL_ID", dealId)
            // A null location is written as -1, which AddToCartActivity turns back into null.
            putExtra("LOCATION_ID", locationId ?: -1L)
            putExtra("CART_ITEM", cartItem)
        })
    }

    override fun setFavorite(isFavorite: Boolean) {
        binding.imgFavorite.setImageResource(if (isFavorite) R.drawable.ic_is_favorite else R.drawable.ic_favorite_white)
    }

    override fun showItemsInCart(items: List<CartItem>) {
        // Each call shows a new sheet instance under the same tag.
        MultiCartSheet().apply { cartItems = items }.show(supportFragmentManager, "MultiCartSheet")
    }

    override fun showLoginRequired() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun showOptions(options: List<CategoryCartItems>) {
        binding.tvMessage.visibility = View.GONE
        // This uses the same row layout as the add-on list: a type 0 header for each category,
        // followed by its cart items as type 1 rows; a null cartItems list adds only the header.
        menuAdapter.menuItems = ArrayList<SectionedAdapterItem<Any>>().apply {
            for (group in options) {
                add(SectionedAdapterItem(SectionHeaderItem(group.category), 0))
                group.cartItems?.forEach { add(SectionedAdapterItem(it, 1)) }
            }
        }
        menuAdapter.notifyDataSetChanged()
    }

    override fun setPriceVisible(visible: Boolean) {
        binding.llPromo.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showPrice(price: Int, promoName: String) {
        binding.tvPromo.text = promoName
        // price is used as the progress value, and ProgressBar clamps it to the bar's range.
        binding.pbPromo.progress = price
    }

    override fun showOutOfStock() {
        showErrorSnackbar(getString(R.string.menu_out_of_stock))
    }

    override fun showVariants(specialDeals: List<Deal3>) {
        // The deals are copied into a new ArrayList, so later changes to the passed-in list do not
        // change the adapter's data.
        specialDealAdapter.mDeals = ArrayList(specialDeals)
        specialDealAdapter.notifyDataSetChanged()
    }

    override fun setFavoriteChecked(checked: Boolean) {
        setFavorite(checked)
    }

    override fun showBranchMismatch() {
        showErrorSnackbar(getString(R.string.menu_other_branch_in_cart))
    }

    override fun showEmptyOptions() {
        // The menu is cleared so rows from an earlier load do not stay visible under the empty
        // message.
        menuAdapter.menuItems = ArrayList()
        menuAdapter.notifyDataSetChanged()
        binding.tvMessage.setText(R.string.menu_empty)
        binding.tvMessage.visibility = View.VISIBLE
    }

    override fun onMenuItemClicked(item: CartItem) {
        presenter.addToCart(item)
    }

    override fun onDealClicked(position: Int) {
        presenter.selectVariant(position)
    }

    override fun onFavoriteClicked(position: Int) {
        // The position is not passed on; the presenter toggles the favourite without it.
        presenter.toggleFavorite()
    }

    /**
     * The answer for each position comes from the presenter's option selection, not from the
     * favourite state set through setFavorite.
     */
    override fun isFavorite(position: Int): Boolean = presenter.isOptionSelected(position)

    /** A line chosen in the multi-cart sheet is opened for editing. */
    override fun onItemClick(menuItem: CartItem) {
        presenter.updateCartItem(menuItem)
    }
}
