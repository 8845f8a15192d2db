/*
 * Shows the repo's popularSearches list as ItemFlow rows and attaches a click listener with action
 * 11 to each row's llTop. Rows get their data through the presenter on every bind, so the count
 * and content follow the list as it stands.
 */
package autocomplete

import app.actions.ActionClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemFlowBinding
import app.model.RecentSearch

class PopularSearchAdapter(val presenter: AutocompletePresenter) : RecyclerView.Adapter<PopularSearchAdapter.PopularSearchViewHolder>() {

    override fun getItemCount(): Int {
        return presenter.getPopularSearches().size
    }

    override fun onBindViewHolder(
        holder: PopularSearchAdapter.PopularSearchViewHolder,
        position: Int
    ) {
        // The item is looked up by holder.adapterPosition rather than by the position argument.
        holder.bind(presenter.getPopularSearches()[holder.adapterPosition])
        holder.binding.llTop.setOnClickListener(ActionClickListener(11, this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularSearchViewHolder {
        val binding = ItemFlowBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return PopularSearchViewHolder(binding, presenter)
    }

    class PopularSearchViewHolder(val binding: ItemFlowBinding, val presenter: AutocompletePresenter) : BaseViewHolder(binding.root) {

        /**
         * The title is cleared first so a reused holder never keeps old text. An item that is not
         * a RecentSearch shows a blank row.
         */
        override fun bind(item: Any) {
            binding.tvTitle.text = ""
            if (item is RecentSearch) {
                binding.tvTitle.text = item.searchTerm
            }
        }
    }
}
