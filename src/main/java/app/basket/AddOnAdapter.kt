/*
 * Shows a cart item's selected add-ons as rows of name and price, using either the basket or the
 * tracking row layout depending on displayType. onCreateViewHolder inflates one of the two
 * generated bindings and wraps it in AddOnBinding. AddOnBinding exposes the same root, name and
 * price views whichever layout was used, so AddOnViewHolder.bind fills either one the same way.
 */
package app.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemBasketAddonBinding
import app.binding.ItemTrackingAddonBinding
import app.model.AddOn
import com.rennerel.metrodealandroid.R
import payment2.CartMode

class AddOnAdapter : RecyclerView.Adapter<AddOnAdapter.AddOnViewHolder>() {
    /**
     * Callers replace the whole list, and the adapter does not notify itself, so a replacement
     * needs notifyDataSetChanged afterwards.
     */
    var addOns: ArrayList<AddOn> = ArrayList()
    var displayType: CartMode = CartMode.PAYMENT

    override fun getItemCount(): Int = addOns.size

    override fun onBindViewHolder(
        holder: AddOnViewHolder,
        position: Int,
    ) {
        val item = addOns[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AddOnViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every row of one adapter uses the layout chosen by displayType
        // when the holder is created. Holders already created keep their layout if displayType
        // changes later.
        return when (displayType) {
            CartMode.PAYMENT -> {
                AddOnViewHolder(
                    AddOnBinding(
                        ItemBasketAddonBinding.inflate(
                            inflater,
                            null,
                            false,
                        ),
                    ),
                )
            }
            CartMode.TRACKING -> {
                AddOnViewHolder(
                    AddOnBinding(
                        trackingAddonBinding =
                            ItemTrackingAddonBinding.inflate(
                                inflater,
                                null,
                                false,
                            ),
                    ),
                )
            }
        }
    }

    class AddOnBinding constructor(
        basketAddonBinding: ItemBasketAddonBinding? = null,
        trackingAddonBinding: ItemTrackingAddonBinding? = null,
    ) {
        val root: ConstraintLayout?
        val nameText: TextView?
        val priceText: TextView?

        init {
            // Exactly one binding is expected, and the basket binding wins if both are given. If
            // neither is given, every field is null and the root!! in AddOnViewHolder throws.
            root = basketAddonBinding?.root ?: trackingAddonBinding?.root
            nameText = basketAddonBinding?.tvAddonName ?: trackingAddonBinding?.tvAddonName
            priceText = basketAddonBinding?.tvAddOnPrice ?: trackingAddonBinding?.tvAddOnPrice
        }
    }

    class AddOnViewHolder(
        val binding: AddOnBinding,
    ) : BaseViewHolder(binding.root!!) {
        override fun bind(item: Any) {
            if (item is AddOn) {
                binding.nameText?.text = item.name
                // Any refunded quantity replaces the price with the refunded label:
                // refundedQuantity 1 shows the label, while 0 shows item.price.
                if (item.refundedQuantity > 0) {
                    binding.priceText?.text = getString(R.string.refunded)
                } else {
                    binding.priceText?.text = item.price
                }
            }
        }
    }
}
