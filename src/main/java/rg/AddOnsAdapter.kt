/*
 * Shows a flat list of sectioned items in a RecyclerView, where each item's viewType selects
 * either a category header row or a selectable add-on row. onCreateViewHolder inflates the binding
 * that matches the type. onBindViewHolder passes the whole SectionedAdapterItem to the holder's
 * bind and, for add-on values, routes row taps to the listener. Both addOns and listener are
 * public mutable fields, and nothing in this adapter calls a notify method when addOns changes.
 */
package rg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemMenuOptionBinding
import app.binding.ItemMenuOptionCategoryBinding
import app.model.AddOn
import com.rennerel.metrodealandroid.R
import telvatix.ui.SectionHeaderItem
import telvatix.ui.SectionedAdapterItem

class AddOnsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry's viewType picks the row layout, with 0 meaning a header. Its value is read as a
     * SectionHeaderItem in header rows and as an AddOn in add-on rows.
     */
    var addOns = ArrayList<SectionedAdapterItem<Any>>()
    var listener: OnAddOnClickListener? = null

    override fun getItemCount(): Int {
        return addOns.size
    }

    override fun getItemViewType(position: Int): Int {
        return addOns[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = addOns[position]
        (holder as BaseViewHolder).apply { bind(item) }
        // The tap handler is set again on every bind, so a recycled row reports the add-on it
        // shows now. Header values get no handler.
        item.value.let {
            if (it is AddOn) {
                (holder as? AddOnViewHolder)?.let { addOnHolder ->
                    addOnHolder.binding.root.setOnClickListener { _ -> listener?.onAddOnClick(it) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 is a category header, every other type is an add-on
        if (viewType != 0) {
            val binding = ItemMenuOptionBinding.inflate(inflater)
            return AddOnViewHolder(binding)
        } else {
            val binding = ItemMenuOptionCategoryBinding.inflate(inflater)
            return CategoryViewHolder(binding)
        }
    }

    /**
     * Draws one add-on row: its name, its price text, a selector icon and the availability
     * styling.
     */
    class AddOnViewHolder(val binding: ItemMenuOptionBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: Any) {
            (item as? SectionedAdapterItem<*>)?.apply {

                value.let {
                    // Values that are not an AddOn leave the row unchanged, so it keeps whatever a
                    // previous bind set.
                    if (it !is AddOn)
                        return
                    item as SectionedAdapterItem<AddOn>

                    binding.tvOptionName.text = item.value.name
                    binding.tvPrice.text = item.value.priceText

                    // There is a multi-select icon set and a single-select icon set, and each has
                    // a selected and an empty image.
                    if (item.value.isMultiSelect) {
                        if (item.value.isSelected) {
                            binding.ivSelector.setImageResource(R.drawable.ic_multi_selection_selected)
                        } else {
                            binding.ivSelector.setImageResource(R.drawable.ic_multi_selection_empty)
                        }
                    } else {
                        if (item.value.isSelected) {
                            binding.ivSelector.setImageResource(R.drawable.ic_single_selection_selected)
                        } else {
                            binding.ivSelector.setImageResource(R.drawable.ic_single_selection_empty)
                        }
                    }

                    // A price of 0 marks the row unavailable: the selector is hidden, the price
                    // text becomes the unavailable string and both texts turn gray. The other
                    // branch resets the visibility and colours because recycled rows may still
                    // carry that styling.
                    if (item.value.price == 0) {
                        binding.ivSelector.visibility = View.INVISIBLE
                        binding.tvPrice.setText(R.string.unavailable)
                        binding.tvOptionName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_text))
                        binding.tvPrice.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_text))
                    } else {
                        binding.ivSelector.visibility = View.VISIBLE
                        binding.tvOptionName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_black))
                        binding.tvPrice.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_black))
                    }

                }
            }
        }
    }

    /**
     * Shows a header row's title, but only when the value is a SectionHeaderItem.
     */
    class CategoryViewHolder(val binding: ItemMenuOptionCategoryBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: Any) {
            (item as? SectionedAdapterItem<*>)?.apply {
                value.let {
                    if (it is SectionHeaderItem) {
                        binding.tvSectionTitle.text = it.title
                    }
                }
            }
        }
    }

    /**
     * Receives the AddOn of the add-on row that was tapped.
     */
    interface OnAddOnClickListener {
        fun onAddOnClick(addOn: AddOn)
    }
}
