/*
 * Edits one cart line of a menu deal and acts as the view for AddToCartPresenterImpl. That
 * presenter is built last in onCreate with the deal id, an optional location id and the parcelled
 * CartItem, or an empty CartItem when the extra is missing. The presenter pushes the item's text
 * and quantity through showCartItem, the add-on groups through showCartItems and the button label
 * through showAddOnState. Add-on taps come back through onAddOnClick and go straight to the
 * presenter. When the presenter reports showCartUpdated, the activity returns RESULT_OK and
 * closes.
 */
package com.rennerel.metrodealandroid.view.telvatix.addtocart

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.binding.AddToCartBinding
import app.model.AddOn
import app.model.CartItem
import app.model.CategoryAddOns
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import rg.AddOnsAdapter
import rg.AddToCartClickListener
import rg.AddToCartPresenter
import rg.AddToCartPresenterImpl
import rg.AddToCartQuantityListener
import rg.AddToCartView
import telvatix.ui.SectionHeaderItem
import telvatix.ui.SectionedAdapterItem

/**
 * One menu item of a menu deal ("CART_ITEM" extra, with "DEAL_ID" and "LOCATION_ID"): its add-ons
 * by category, a note, the quantity and the add button. Closes once the cart is updated.
 */
class AddToCartActivity : BaseActivity(), AddToCartView, AddOnsAdapter.OnAddOnClickListener {

    lateinit var binding: AddToCartBinding
    @set:JvmName("assignPresenter")
    lateinit var presenter: AddToCartPresenter
    /**
     * The adapter is created with the activity, so the list can be wired up before the presenter
     * exists.
     */
    private val addOnsAdapter = AddOnsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddToCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is set before any row is bound, so every add-on tap reaches onAddOnClick.
        addOnsAdapter.listener = this
        binding.rvAddOns.layoutManager = LinearLayoutManager(this)
        binding.rvAddOns.adapter = addOnsAdapter
        binding.imgIncrement.setOnClickListener(AddToCartClickListener(this, 0))
        binding.imgDecrement.setOnClickListener(AddToCartQuantityListener(this, 0))
        binding.imgClose.setOnClickListener(AddToCartClickListener(this, 2))
        // Saves the item with its note, quantity and add-ons.
        binding.btnAddToCart.setOnClickListener(AddToCartClickListener(this, 1))
        val cartItem = intent.getParcelableExtra<CartItem>("CART_ITEM") ?: CartItem()
        // -1 marks a missing LOCATION_ID and is passed to the presenter as null;
        // TelvaTixDetailActivity writes -1 for a null location, so the round trip keeps null.
        val locationId = intent.getLongExtra("LOCATION_ID", -1L)
        // The presenter registers itself through setPresenter.
        AddToCartPresenterImpl(this, intent.getLongExtra("DEAL_ID", -1L), if (locationId == -1L) null else locationId, cartItem)
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: AddToCartPresenter) {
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

    override fun showQuantity(quantity: Int) {
        binding.tvQuantity.text = quantity.toString()
    }

    override fun showCartUpdated() {
        setResult(RESULT_OK)
        finish()
    }

    override fun showCartItems(items: List<CategoryAddOns>) {
        // The groups are flattened into one list of rows: a header row of type 0 for each
        // category, then that category's add-ons as type 1 rows. For example, two categories with
        // 2 and 0 add-ons give header, add-on, add-on, header. A null addOns list adds only the
        // header.
        addOnsAdapter.addOns = ArrayList<SectionedAdapterItem<Any>>().apply {
            for (category in items) {
                add(SectionedAdapterItem(SectionHeaderItem(category.category), 0))
                category.addOns?.forEach { add(SectionedAdapterItem(it, 1)) }
            }
        }
        addOnsAdapter.notifyDataSetChanged()
    }

    override fun showCartItem(cartItem: CartItem) {
        binding.tvMenuName.text = cartItem.menuName
        binding.tvMenuDescription.text = cartItem.menuDescription
        binding.etNote.setText(cartItem.remarks)
        // The quantity goes through showQuantity, the same path that later presenter updates take.
        showQuantity(cartItem.menuQty)
    }

    override fun showOutOfStockWarning() {
        binding.tvOutOfStock.visibility = View.VISIBLE
    }

    override fun showAddOnState(price: Int, useAddToCart: Boolean) {
        // When useAddToCart is true the update text is used, and when it is false the add text;
        // both have price formatted into them.
        binding.btnAddToCart.text = if (useAddToCart) getString(R.string.menu_update_cart_price, price)
        else getString(R.string.menu_add_to_cart_price, price)
    }

    override fun onAddOnClick(addOn: AddOn) {
        presenter.onAddOnClick(addOn)
    }
}
