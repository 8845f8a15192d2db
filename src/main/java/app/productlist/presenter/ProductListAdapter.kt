/*
 * Shows the presenter's location choices in a RecyclerView. The item count and each row come live
 * from presenter.items, and a tap on a row passes its current adapter position back to
 * presenter.onItemSelected. Each row is a ChoiceItemBinding view filled in by ProductViewHolder,
 * which only handles ChoicesLocation items.
 */
package app.productlist.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ChoiceItemBinding
import app.model.ChoicesLocation
import com.rennerel.metrodealandroid.R

class ProductListAdapter(
        private val presenter: ProductListPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reads the presenter's list on every call, so the count follows whatever snapshot the
     * presenter exposes at that moment.
     */
    override fun getItemCount(): Int = presenter.items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).apply {
            // Uses holder.adapterPosition instead of the position argument, and the click listener
            // reads adapterPosition again when the row is tapped.
            bind(presenter.items[holder.adapterPosition])
            itemView.setOnClickListener {
                presenter.onItemSelected(holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with no parent, so the root view does not get layout params from the
        // RecyclerView.
        val binding = ChoiceItemBinding.inflate(LayoutInflater.from(parent.context))
        return ProductViewHolder(binding)
    }

    internal class ProductViewHolder(
            private val binding: ChoiceItemBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: Any) {
            when (item) {
                is ChoicesLocation -> with(binding) {
                    tvTitle.text = item.locationName
                    tvPrice.text = item.price
                    // The previous-price line formats item.value into the placeholder string, and
                    // every location hides the discount label and shows the price block.
                    tvPrevPrice.text = String.format(getString(R.string.placeholder_instead_of_string), item.value)
                    tvOff.visibility = View.GONE
                    llPrice.visibility = View.VISIBLE
                }
            }
        }
    }

}
