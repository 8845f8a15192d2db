/*
 * Renders an editable basket from a list of SectionedAdapterItem entries. Each entry's viewType
 * picks either the cart item layout (0) or the total layout (any other value). Both generated
 * bindings are wrapped in CartItemBinding, which exposes every view as nullable so one
 * CartViewHolder can bind either layout and skip views that layout lacks. Quantity taps on cart
 * item rows go out through BasketClickListener and ActionClickListener, which hold a reference to
 * this adapter. Each cart item row builds its own nested AddOnAdapter for its add-ons.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemBasketEditableBinding
import app.binding.ItemBasketTotalEditableBinding
import app.elderix.AdjustType
import app.model.CartItem
import app.model.CartTotal
import com.rennerel.metrodealandroid.R
import app.actions.ActionClickListener
import telvatix.ui.SectionedAdapterItem

class CartAdapter : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {
    /**
     * The caller fills this list and must notify the adapter after changing it. Values of viewType
     * 0 entries are shown only when they are a CartItem, and values of other entries only when
     * they are a CartTotal; bind skips anything else.
     */
    var cartInfo: ArrayList<SectionedAdapterItem<Any>> = ArrayList()
    /**
     * Stays null until set, and while it is null, increment taps are dropped by
     * BasketClickListener.
     */
    var listener: CartItemListener? = null

    override fun getItemCount(): Int = cartInfo.size

    /**
     * The item's own viewType is passed into onCreateViewHolder, so item rows must use 0. Any
     * other number produces a total row.
     */
    override fun getItemViewType(position: Int): Int = cartInfo[position].viewType

    override fun onBindViewHolder(
        holder: CartViewHolder,
        position: Int,
    ) {
        val item = cartInfo[position]
        holder.bind(item)
        // Quantity buttons act only on cart item rows
        if (item.value is CartItem) {
            // Listeners are set again on every bind so a recycled holder always refers to its
            // current item.
            holder.binding.incrementImage?.setOnClickListener(
                BasketClickListener(0, this, item),
            )
            holder.binding.decrementImage?.setOnClickListener(
                ActionClickListener(1, this, item),
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // Passing the RecyclerView as parent with attachToRoot false gives the inflated root
            // its layout params without attaching it.
            0 -> return CartViewHolder(
                CartItemBinding(
                    binding =
                        ItemBasketEditableBinding.inflate(
                            inflater,
                            parent,
                            false,
                        ),
                ),
            )
            else ->
                return CartViewHolder(
                    CartItemBinding(
                        totalBinding =
                            ItemBasketTotalEditableBinding.inflate(
                                inflater,
                                parent,
                                false,
                            ),
                    ),
                )
        }
    }

    /**
     * Callback for quantity changes on cart item rows. BasketClickListener kind 0 calls
     * onQuantityChanged with INCREMENT and the row's CartItem.
     */
    interface CartItemListener {
        fun onQuantityChanged(
            type: AdjustType,
            item: CartItem,
        )

        fun onAdjustQuantity(adjustment: AdjustType, cartItem: CartItem)
    }

    /**
     * bind branches on the item's viewType, not on which layout the holder has. The two must
     * agree, or the views missing from the holder's layout are silently skipped because they are
     * null.
     */
    class CartViewHolder(
        val binding: CartItemBinding,
    ) : BaseViewHolder(binding.root!!.rootView) {
        override fun bind(item: Any) {
            if (item is SectionedAdapterItem<*>) {
                when (item.viewType) {
                    0 -> {
                        if (item.value is CartItem) {
                            val cart = item.value as CartItem
                            binding.quantityText?.text = cart.menuQty.toString()
                            binding.menuNameText?.text = cart.menuName
                            binding.menuPriceText?.let {
                                // The price text is the php_price format string applied to
                                // totalWithoutAddOn. Each add-on's own price appears in the nested
                                // list.
                                it.text = String.format(getString(R.string.php_price), cart.totalWithoutAddOn)
                            }
                            // Visibility is set in both branches because a recycled holder may
                            // still show remarks from an item bound earlier. The same applies to
                            // the add-on list and the savings row below.
                            if (cart.remarks.isNotEmpty()) {
                                binding.remarksText?.text = cart.remarks
                                binding.remarksText?.visibility = View.VISIBLE
                            } else {
                                binding.remarksText?.visibility = View.GONE
                            }
                            if (cart.selectedAddOns.size > 0) {
                                // A new AddOnAdapter is built on each bind with the default
                                // PAYMENT display type, so add-ons use the basket add-on layout.
                                // The list is copied into a new ArrayList, so later additions or
                                // removals in the cart item's list do not reach the nested
                                // adapter.
                                val addonAdapter =
                                    AddOnAdapter().apply {
                                        addOns = ArrayList(cart.selectedAddOns)
                                        notifyDataSetChanged()
                                    }
                                // LinearLayoutManager given only a context lays the add-ons out
                                // vertically.
                                binding.addOnsList?.layoutManager =
                                    LinearLayoutManager(
                                        binding.root!!.context,
                                    )
                                binding.addOnsList?.setHasFixedSize(true)
                                binding.addOnsList?.adapter = addonAdapter
                                binding.addOnsList?.visibility = View.VISIBLE
                            } else {
                                binding.addOnsList?.visibility = View.GONE
                            }
                        }
                    }
                    1 -> {
                        when (item.value) {
                            is CartTotal -> {
                                val cartTotal = item.value as CartTotal
                                binding.totalPrice?.let {
                                    it.text = String.format(getString(R.string.php_price), cartTotal.total)
                                }
                                // Savings of 0 or less hide the savings row. For example, savings
                                // of 50 shows the row with 50 formatted through php_price.
                                if (cartTotal.savings > 0) {
                                    binding.savingsLayout?.visibility = View.VISIBLE
                                    binding.savingsText?.let {
                                        it.text = String.format(getString(R.string.php_price), cartTotal.savings)
                                    }
                                } else {
                                    binding.savingsLayout?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    class CartItemBinding constructor(
        binding: ItemBasketEditableBinding? = null,
        totalBinding: ItemBasketTotalEditableBinding? = null,
    ) {
        val root: LinearLayout?
        val incrementImage: AppCompatImageView?
        val decrementImage: AppCompatImageView?
        val totalPrice: TextView?
        val savingsText: TextView?
        val quantityText: TextView?
        val savingsLayout: ConstraintLayout?
        val menuNameText: TextView?
        val menuPriceText: TextView?
        val remarksText: TextView?
        val addOnsList: RecyclerView?

        init {
            // Exactly one binding is expected. Root, increment and decrement come from whichever
            // binding was given, checking the item binding first. The other fields come only from
            // their own layout and stay null for the other one.
            root = binding?.root ?: totalBinding?.root
            incrementImage = binding?.imgIncrement ?: totalBinding?.imgIncrement
            decrementImage = binding?.imgDecrement ?: totalBinding?.imgDecrement
            totalPrice = totalBinding?.tvTotalPrice
            quantityText = binding?.tvQuantity
            savingsText = totalBinding?.tvTotalSavings
            savingsLayout = totalBinding?.clTotalSavings
            menuNameText = binding?.tvMenuName
            menuPriceText = binding?.tvMenuPrice
            remarksText = binding?.tvRemarks
            addOnsList = binding?.rvAddOns
        }
    }
}
