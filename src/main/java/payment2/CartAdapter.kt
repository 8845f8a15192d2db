/*
 * Shows a cart as a RecyclerView list of line items followed by a single total row, using either
 * payment or tracking layouts depending on the mode. setDetails switches the mode to TRACKING and
 * rebuilds the list from TrackingDetails: each cart item becomes a view type 0 entry, and one type
 * 1 CartTotal is added when the cart is non-empty. onCreateViewHolder picks a binding from the
 * view type and the current mode. It wraps that binding in ItemViews or TotalViews, so one holder
 * class can read either layout. Each holder checks the wrapped value's type before binding, so a
 * value of the wrong type leaves the row untouched.
 */
package payment2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennerel.metrodealandroid.R

import app.basket.AddOnAdapter
import app.binding.ItemPaymentCartBinding
import app.binding.ItemPaymentCartTotalBinding
import app.binding.ItemTrackingCartBinding
import app.binding.ItemTrackingCartTotalBinding
import app.model.CartItem
import app.model.CartTotal
import app.model.TrackingDetails
import app.base.BaseViewHolder
import telvatix.ui.SectionedAdapterItem

class CartAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View types: 0 = cart item, 1 = cart total
    var items = arrayListOf<SectionedAdapterItem<Any>>()
    /**
     * Decides which layout family onCreateViewHolder inflates; each ItemViewHolder also stores the
     * value it had at creation.
     */
    var mode = CartMode.PAYMENT

    fun setDetails(details: TrackingDetails) {
        mode = CartMode.TRACKING

        // Clearing first makes each call replace the list rather than append to it; a null
        // cartItems leaves the list empty.
        items.clear()
        details.cartItems?.forEach { item ->
            items.add(SectionedAdapterItem(0, item))
        }

        // The total row is added only when there is at least one item, so null or empty cartItems
        // gives an empty list with no total.
        val total = if(details.cartItems.isNullOrEmpty()) {
            null
        } else {
            CartTotal(
                details.totalAmount,
                details.totalSavings,
                details.deliveryFee,
                details.deductionAmt)
        }
        total?.let { items.add(SectionedAdapterItem(1, it)) }

        // The whole list was replaced, so every row is refreshed rather than individual positions.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type stored in the wrapper drives layout choice: 0 means an item row, and
        // onCreateViewHolder treats any other value as a total row.
        return items[position].viewType
    }

    /**
     * Every holder this adapter creates extends BaseViewHolder, so the cast holds; the whole
     * wrapper is passed, and the holder unwraps its value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 falls through to a total layout.
        return when(viewType) {
            0 -> {
                when(mode) {
                    CartMode.PAYMENT -> {
                        val payment = ItemPaymentCartBinding.inflate(inflater)
                        ItemViewHolder(
                            binding = ItemViews(payment = payment),
                            mode = mode
                        )
                    }
                    CartMode.TRACKING -> {
                        val tracking = ItemTrackingCartBinding.inflate(inflater)
                        ItemViewHolder(
                            binding = ItemViews(tracking = tracking),
                            mode = mode
                        )
                    }
                }
            }
            else -> {
                when(mode) {
                    CartMode.PAYMENT -> {
                        val payment = ItemPaymentCartTotalBinding.inflate(inflater)
                        TotalViewHolder(
                            binding = TotalViews(payment = payment)
                        )
                    }
                    CartMode.TRACKING -> {
                        val tracking = ItemTrackingCartTotalBinding.inflate(inflater)
                        TotalViewHolder(
                            binding = TotalViews(tracking = tracking)
                        )
                    }
                }
            }
        }
    }

    /**
     * Exposes the same views from whichever binding was passed, so ItemViewHolder works with both
     * layouts; the payment binding wins if both are given, and every property is null if neither
     * is.
     */
    inner class ItemViews(
        payment: ItemPaymentCartBinding? = null,
        tracking: ItemTrackingCartBinding? = null
    ) {
        val root = payment?.root ?: tracking?.root
        val name = payment?.tvMenuName ?: tracking?.tvMenuName
        val price = payment?.tvMenuPrice ?: tracking?.tvMenuPrice
        val remarks = payment?.tvRemarks ?: tracking?.tvRemarks
        val addOns = payment?.rvAddOns ?: tracking?.rvAddOns
    }

    /**
     * Same wrapping for the total layouts; the payment binding takes precedence over the tracking
     * one.
     */
    inner class TotalViews(
        payment: ItemPaymentCartTotalBinding? = null,
        tracking: ItemTrackingCartTotalBinding? = null
    ) {
        val root = payment?.root ?: tracking?.root
        val totalPrice = payment?.tvTotalPrice ?: tracking?.tvTotalPrice
        val deliveryFee = payment?.tvDeliveryFee ?: tracking?.tvDeliveryFee
        val deductionLayout = payment?.clDeductionAmt ?: tracking?.clDeductionAmt
        val deduction = payment?.tvDeduction ?: tracking?.tvDeduction
        val savingsLayout = payment?.clTotalSavings ?: tracking?.clTotalSavings
        val savings = payment?.tvTotalSavings ?: tracking?.tvTotalSavings
    }

    /**
     * The root is forced non-null, which holds because onCreateViewHolder always supplies exactly
     * one binding.
     */
    inner class ItemViewHolder(val binding: ItemViews, val mode: CartMode): BaseViewHolder(binding.root!!) {
        override fun bind(item: Any) {
            if(item is SectionedAdapterItem<*>) {
                val value = item.value
                if(value is CartItem) {
                    // The format receives the quantity first and then the name.
                    binding.name?.text = getString(R.string.menu_name_quantity).format(value.menuQty, value.menuName)
                    // The refunded label replaces the price only in tracking mode; in payment mode
                    // a refunded item still shows its price.
                    if(value.refunded > 0 && mode == CartMode.TRACKING) {
                        binding.price?.text = getString(R.string.refunded)
                    } else {
                        binding.price?.text = getString(R.string.php_price).format(value.totalWithoutAddOn)
                    }
                    // The remarks view is hidden explicitly when empty, so a recycled row does not
                    // keep showing the previous item's remarks.
                    if(value.remarks.isNotEmpty()) {
                        binding.remarks?.text = value.remarks
                        binding.remarks?.visibility = View.VISIBLE
                    } else {
                        binding.remarks?.visibility = View.GONE
                    }

                    // A fresh AddOnAdapter is built on each bind, with the display type set before
                    // the add-ons are supplied.
                    if(value.selectedAddOns.isNotEmpty()) {
                        val adapter = AddOnAdapter()
                        adapter.setDisplayType(mode)
                        adapter.setAddOns(value.selectedAddOns)
                        binding.addOns?.apply {
                            layoutManager = LinearLayoutManager(binding.root?.context, LinearLayoutManager.VERTICAL, false)
                            setHasFixedSize(true)
                            this.adapter = adapter
                        }
                        binding.addOns?.visibility = View.VISIBLE
                    } else {
                        // Hidden when there are no add-ons, so a recycled row does not show stale
                        // add-ons.
                        binding.addOns?.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class TotalViewHolder(val binding: TotalViews): BaseViewHolder(binding.root!!) {
        override fun bind(item: Any) {
            if(item is SectionedAdapterItem<*>) {
                val value = item.value
                if(value is CartTotal) {
                    binding.totalPrice?.text = getString(R.string.php_price).format(value.total)
                    binding.deliveryFee?.text = getString(R.string.php_price).format(value.deliveryFee)

                    // A null deduction counts as 0 and hides the row; for example, 50 shows the
                    // layout with the text "50".
                    val deductionAmt = value.deductionAmt ?: 0
                    if(deductionAmt > 0) {
                        binding.deductionLayout?.visibility = View.VISIBLE
                        // Unlike the other amounts, the deduction is passed as a string through
                        // its own format rather than through php_price.
                        binding.deduction?.text = getString(R.string.deduction_amount).format(deductionAmt.toString())
                    } else {
                        binding.deductionLayout?.visibility = View.GONE
                    }

                    // Savings are shown only when positive; zero or negative values hide the
                    // layout.
                    if(value.savings > 0) {
                        binding.savingsLayout?.visibility = View.VISIBLE
                        binding.savings?.text = getString(R.string.php_price).format(value.savings)
                    } else {
                        binding.savingsLayout?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
