/*
 * Shows the repo's recentSearches list as ItemFlow rows and attaches a BasketClickListener with
 * action 10 to each row's llTop. The item count and content are read through the presenter each
 * time, so they follow the current state of the list.
 */
package autocomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.basket.BasketClickListener
import app.binding.ItemFlowBinding
import app.model.PopularSearch

class RecentSearchAdapter(val presenter: AutocompletePresenter) : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {

    override fun getItemCount(): Int {
        return presenter.getRecentSearches().size
    }

    override fun onBindViewHolder(
        holder: RecentSearchViewHolder,
        position: Int
    ) {
        // The item is looked up by holder.adapterPosition rather than by the position argument.
        holder.bind(presenter.getRecentSearches()[holder.adapterPosition])
        holder.binding.llTop.setOnClickListener(BasketClickListener(10, this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val binding = ItemFlowBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return RecentSearchViewHolder(binding, presenter)
    }

    class RecentSearchViewHolder(val binding: ItemFlowBinding, val presenter: AutocompletePresenter) : BaseViewHolder(binding.root) {

        /**
         * The title is reset before the type check, so any item that is not a PopularSearch shows
         * a blank row instead of stale text.
         */
        override fun bind(item: Any) {
            binding.tvTitle.text = ""
            if (item is PopularSearch) {
                binding.tvTitle.text = item.searchTerm
            }
        }
    }
}
