/*
 * Shows a list of filter names as selectable cards and reports taps to a listener. Each card is
 * styled by whether its filter is selected. The owner assigns `filters` (name and selected pairs),
 * `filterType` and `listener`, then has to call `notifyDataSetChanged` itself, because assigning
 * `filters` does not refresh any views. A tap reports the status the card was bound with, not a
 * new one, so the listener decides whether to add or remove.
 */
package search3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailCardBinding
import app.search.FacetType
import com.rennerel.metrodealandroid.R

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    interface FilterListener {
        /**
         * `selected` is the state at bind time: true means the filter was on when tapped.
         */
        fun onFilterChanged(filter: String, selected: Boolean, filterType: FacetType)
    }

    class FilterViewHolder(val binding: DetailCardBinding) : RecyclerView.ViewHolder(binding.root)

    var listener: FilterListener? = null
    /**
     * Null shows an empty list.
     */
    var filters: List<Pair<String, Boolean>>? = null
    /**
     * Passed back unchanged with every tap, so one listener can serve several adapters and still
     * tell the lists apart.
     */
    var filterType = FacetType.CATEGORY

    override fun getItemCount(): Int {
        return filters?.size ?: 0
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        filters?.get(position)?.let {
            val (filter, status) = it
            // The lambda captures `filter` and `status` from this bind, so the reported status
            // stays as it was until the owner swaps `filters` and notifies again.
            holder.binding.root.setOnClickListener {
                listener?.onFilterChanged(filter, status, filterType)
            }
            holder.binding.titleText.text = filter
            holder.binding.subtitleText.visibility = View.GONE
            // Both branches set both the outline and the text color, so a recycled holder never
            // keeps the styling of the item it showed before.
            if (status) {
                holder.binding.contentLayout.background = ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.drawable.shape_green_rectangle_line
                )
                holder.binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.colorPrimary
                    )
                )
            } else {
                holder.binding.contentLayout.background = ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.drawable.shape_black_rectangle_line
                )
                holder.binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.dealTitle
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // The view is inflated with attach set to false because RecyclerView adds item views to
        // the parent itself.
        return FilterViewHolder(
            DetailCardBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_filter_selectable,
                    parent,
                    false
                )
            )
        )
    }

}
