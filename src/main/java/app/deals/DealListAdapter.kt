/*
 * Shows the presenter's visible deals in a RecyclerView. The item count and each bound row come
 * from presenter.deals, and a tap on a row reports the row's current position back to the
 * presenter, which decides what to open.
 */
package app.deals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OptionItemBinding

class DealListAdapter(private val presenter: DealListPresenter) : RecyclerView.Adapter<DealViewHolder>() {

    override fun getItemCount() = presenter.deals.size

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        holder.bind(presenter.deals[holder.adapterPosition])
        // The position is read again when the click happens, so a row that has moved since binding
        // still reports where it is now.
        holder.itemView.setOnClickListener {
            presenter.onItemSelected(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val binding = OptionItemBinding.inflate(LayoutInflater.from(parent.context))
        return DealViewHolder(binding, presenter)
    }
}
