/*
 * Shows autocomplete suggestions as ListAdapter rows. Tapping a row hands its query to the
 * presenter, which opens results for the suggestion text. Diffing is done by a single shared
 * callback.
 */
package autocomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.metrodealandroid.databinding.ItemSearchAutocompleteBinding
import androidx.recyclerview.widget.ListAdapter
import app.search.AutocompleteQuery

class SuggestionAdapter(
    val presenter: AutocompletePresenter
) : ListAdapter<AutocompleteQuery, SuggestionAdapter.SuggestionViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestionViewHolder {
        val binding = ItemSearchAutocompleteBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = getItem(position)
        // Rows with a null item are left unbound and get no click listener.
        if (item != null) {
            // Bind data to the views
            holder.binding.tvQuerySuggestion.text = item.suggestion
            // The listener captures this item, so a tap reports the query bound at that moment.
            holder.binding.root.setOnClickListener {
                presenter.onSuggestionClick(item)
            }
        }
    }

    class SuggestionViewHolder(val binding: ItemSearchAutocompleteBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * A single shared callback instance for every adapter.
         */
        val DIFF_CALLBACK = SuggestionDiffCallback()
    }

    class SuggestionDiffCallback : DiffUtil.ItemCallback<AutocompleteQuery>() {
        override fun areItemsTheSame(oldItem: AutocompleteQuery, newItem: AutocompleteQuery): Boolean {
            // Two queries count as the same item whenever their classes match. For example, "cat"
            // replaced by "car" is treated as one changed row, not a removal and an insert.
            return oldItem::class == newItem::class
        }

        override fun areContentsTheSame(oldItem: AutocompleteQuery, newItem: AutocompleteQuery): Boolean {
            // A row is rebound only when its suggestion text differs.
            return oldItem.suggestion == newItem.suggestion
        }
    }
}
