/*
 * Shows a flat list of wrapped rows that mixes section headers with cart items, and each wrapper
 * carries its own view type. In onCreateViewHolder that type picks the holder: 0 means a header
 * and anything else a menu item. onBindViewHolder passes the whole wrapper to the holder's bind,
 * which unwraps it and checks the value. A tap on a menu item row hands the unwrapped CartItem to
 * the listener, if one is set.
 */
package telvatix.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.MenuItemBinding
import app.binding.ItemMenuOptionCategoryBinding as TitleRowBinding
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import compat.ContextColors
import images.DrawableResolver
import app.model.CartItem

class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both the item count and the view type of each position are read from this list, so after it
     * changes the adapter needs to be notified before the list redraws.
     */
    var menuItems: ArrayList<SectionedAdapterItem<Any>> = ArrayList()
    var listener: MenuItemListener? = null

    interface MenuItemListener {
        fun onMenuItemClicked(item: CartItem)
    }

    inner class SectionViewHolder(val binding: TitleRowBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Only a wrapper holding a SectionHeaderItem sets the title; any other value leaves
            // the row as it was.
            if (item is SectionedAdapterItem<*>) {
                val wrappedItem = item.value

                if (wrappedItem is SectionHeaderItem) {
                    binding.tvSectionTitle.text = wrappedItem.title
                }
            }
        }
    }

    inner class MenuItemViewHolder(val binding: MenuItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            if (item is SectionedAdapterItem<*>) {
                val wrappedItem = item.value

                if (wrappedItem is CartItem) {

                    binding.tvName.text = wrappedItem.menuName
                    binding.tvDescriptionText.text = wrappedItem.menuDescription

                    // A quantity of 0 hides the label, and a quantity of 2 shows as "2 x ".
                    if(wrappedItem.menuQty == 0){
                        binding.tvQuantity.visibility = View.GONE
                    } else {
                        binding.tvQuantity.visibility = View.VISIBLE
                        binding.tvQuantity.text = wrappedItem.menuQty.toString() + " x "
                    }

                    binding.tvPrice.text = String.format(getString3(R.string.menu_discounted_price), wrappedItem.menuDiscountedPrice)

                    var discount = wrappedItem.discountPercentage
                    // The trimmed value decides visibility, but the label below shows the
                    // untrimmed text. For example, " 15% " shows the struck original price and the
                    // label, while "", "0%" and "0 %" hide both.
                    discount = discount.trim()

                    if (discount != "" && discount != "0%" && discount != "0 %") {
                        binding.tvOriginalPrice.visibility = View.VISIBLE
                        binding.tvOff.visibility = View.VISIBLE
                        binding.tvOriginalPrice.text = String.format(getString3(R.string.menu_price), wrappedItem.menuPrice)
                        binding.tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        binding.tvOff.text = wrappedItem.discountPercentage
                    } else {
                        binding.tvOriginalPrice.visibility = View.GONE
                        binding.tvOff.visibility = View.GONE
                    }

                    // The bare upload folder URL means the item has no image
                    if (!wrappedItem.imageUrl.trim().isEmpty() && wrappedItem.imageUrl != "https://cdn.example/uploads/menu/") {
                        binding.ivMenuImage.visibility = View.VISIBLE
                        Glide.with(binding.root.context)
                                .load(wrappedItem.imageUrl)
                                .apply(DrawableResolver.getDrawable(R.drawable.ic_placeholder_thumbnail).clone())
                                .into(binding.ivMenuImage)
                    } else {
                        // INVISIBLE, unlike GONE, keeps the image's space in the row.
                        binding.ivMenuImage.visibility = View.INVISIBLE
                    }

                    // Rows are recycled, so both branches set every view they touch. An item whose
                    // stock is 0 hides its price and description and shows its name in grey.
                    if(wrappedItem.inStock == 0){
                        binding.tvUnavailable.visibility  = View.VISIBLE
                        binding.tvPrice.visibility = View.GONE
                        binding.llOrigPrice.visibility = View.GONE
                        binding.tvDescriptionText.visibility = View.GONE
                        binding.tvName.setTextColor(ContextColors.getColor(binding.root.context, R.color.gray_text))
                    } else {
                        binding.tvUnavailable.visibility  = View.GONE
                        binding.tvPrice.visibility = View.VISIBLE
                        binding.llOrigPrice.visibility = View.VISIBLE
                        binding.tvDescriptionText.visibility = View.VISIBLE
                        binding.tvName.setTextColor(ContextColors.getColor(binding.root.context, R.color.text_black))
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return menuItems[position].viewType
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = menuItems[position]
        // Every holder made by onCreateViewHolder extends BaseViewHolder, so this cast holds.
        holder as BaseViewHolder

        holder.bind(item)

        // The click listener is attached only to menu item rows whose wrapper holds a CartItem. It
        // reads listener at tap time, so a listener set later still receives taps.
        if(item.value is CartItem) {
            if (holder is MenuItemViewHolder) {
                // click listener
                holder.binding.root.setOnClickListener {
                    listener?.onMenuItemClicked(item.value as CartItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // View type 0 is a section header, every other type a menu item
        if (viewType != 0) {
            // Bindings are inflated without the parent, so the row's layout params are not taken
            // from the list.
            return MenuItemViewHolder(MenuItemBinding.inflate(layoutInflater))
        } else {
            return SectionViewHolder(TitleRowBinding.inflate(layoutInflater))
        }
    }
}
