/*
 * Shows menu items as cards whose left and right icons lower or raise each item's quantity,
 * keeping the combined quantity of all items at or below maxQuantity. When a raise would pass the
 * cap, onQuantityLimitReached fires and nothing changes. Every change redraws the whole list.
 * getSelectedItems returns a new list of the items with a positive quantity.
 */
package app.elderix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.CardBinding
import app.model.MenuItem2

class EldeRixAdapter : RecyclerView.Adapter<EldeRixAdapter.MenuItemViewHolder>() {
    public var onQuantityLimitReached: (() -> Unit)? = null
    var menuItems = ArrayList<MenuItem2>()
    var maxQuantity = 1
    /**
     * Example: with maxQuantity 3 and quantities 2 and 1, the total is 3, so INCREMENT gives
     * newTotal 4, the callback fires and no quantity moves. A decrement passes the check whenever
     * the current total is within the cap.
     */
    fun adjustQuantity(menuItem: MenuItem2, adjustType: AdjustType) {
        val totalQuantity = menuItems.map { it.quantity }.sum()
        val newTotal = when (adjustType) {
            AdjustType.INCREMENT -> totalQuantity + 1
            AdjustType.DECREMENT -> maxOf(totalQuantity - 1, 0)
        }
        // The limit is checked against the resulting total in both directions
        if (newTotal > maxQuantity) {
            onQuantityLimitReached?.invoke()
            return
        }
        // Items are matched by id, so the argument need not be the same instance. With no match
        // nothing changes, but the list is still redrawn.
        menuItems.find { it.id == menuItem.id }?.apply {
            quantity = when (adjustType) {
                AdjustType.INCREMENT -> quantity + 1
                AdjustType.DECREMENT -> if (quantity >= 1) (quantity - 1) else 0
            }
        }
        notifyDataSetChanged()
    }

    fun getSelectedItems(): ArrayList<MenuItem2> {
        return ArrayList(menuItems.filter { it.quantity > 0 })
    }

    class MenuItemViewHolder(val binding: CardBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // The defaults are set first, so a card bound to something other than a MenuItem2
            // shows a blank title and 0.
            binding.titleText.text = ""
            binding.subtitleText.text = "0"
            if (item is MenuItem2) {
                binding.titleText.text = item.name
                binding.subtitleText.text = "${item.quantity}"
            }
        }
    }

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = menuItems[position]
        holder.binding.run {
            titleText.text = ""
            subtitleText.text = "0"
            titleText.text = item.name
            subtitleText.text = "${item.quantity}"
            // The listeners are set again on each bind and capture this position's item, so a
            // recycled card acts on the item it currently shows.
            leftIcon.setOnClickListener {
                adjustQuantity(item, AdjustType.DECREMENT)
            }
            rightIcon.setOnClickListener {
                adjustQuantity(item, AdjustType.INCREMENT)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return MenuItemViewHolder(CardBinding.inflate(LayoutInflater.from(parent.context)))
    }
}
