/*
 * Shows the presenter's choices in a RecyclerView, one row per choice with its name as the title,
 * and sends row taps back to the presenter by position. The adapter keeps no list of its own:
 * every count and lookup reads presenter.choices at that moment, so a new filter shows up on the
 * next refresh.
 */
package app.deal.choices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ChoiceItemBinding
import app.model.DealChoices

class DealChoicesAdapter(private val presenter: DealChoicesPresenter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = presenter.choices.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as DealChoiceViewHolder
        val choice = presenter.choices[holder.adapterPosition]
        holder.bind(choice)
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not when the row is bound, so a row
            // that has moved since binding reports its current index.
            presenter.onChoiceClicked(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChoiceItemBinding.inflate(LayoutInflater.from(parent.context))

        return DealChoiceViewHolder(binding)
    }


    class DealChoiceViewHolder(val binding: ChoiceItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            if (item is DealChoices) {
                binding.tvTitle.text = item.name
            }
        }
    }
}
