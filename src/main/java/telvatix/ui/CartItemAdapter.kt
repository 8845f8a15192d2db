/*
 * Shows cart items in a RecyclerView. Each row has one text with the quantity and menu name, and
 * another with the selected add-on names joined by commas, which is hidden when there are none.
 * Rows come from mCartItems, and tapping a row passes its CartItem to listener if one is set.
 */
package telvatix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemMultiCartBinding
import app.model.CartItem
import com.rennerel.metrodealandroid.R
import java.util.ArrayList

class CartItemAdapter : RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder>() {

    var listener: ItemClickListener? = null
    var mCartItems: ArrayList<CartItem> = arrayListOf()

    override fun getItemCount(): Int {
        return mCartItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val view = ItemMultiCartBinding.inflate(LayoutInflater.from(parent.context))
        return CartItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        mCartItems[position].let { menuItem ->
            holder.bind(menuItem)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            holder.binding.rootView.setOnClickListener {
                listener?.onItemClick(menuItem)
            }
        }
    }

    class CartItemViewHolder(val binding: ItemMultiCartBinding) :
        BaseViewHolder(binding.rootView) {

        override fun bind(item: Any) {
            // Both texts are cleared first because holders are reused, and an item that is not a
            // CartItem leaves them empty.
            binding.secondText.text = ""
            binding.firstText.text = ""
            if (item is CartItem) {
                with(binding.secondText) {
                    text = String.format(
                        getString(R.string.menu_name_quantity),
                        item.menuQty, item.menuName
                    )
                }
                val options = item.selectedAddOns.joinToString(",") { it.name }
                binding.firstText.apply {
                    // With no add-ons, joinToString gives an empty string and the row hides.
                    // Add-ons "Cheese" and "Bacon" give "Cheese,Bacon".
                    if (options.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        text = options
                        // Visibility is restored explicitly because a reused holder may still be
                        // GONE.
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(menuItem: CartItem)
    }
}
