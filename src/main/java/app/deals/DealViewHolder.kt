/*
 * Fills one deal row. The title comes from the DealLocation, while the price and discount texts
 * come from the presenter's counters, so every row shows the same numbers.
 */
package app.deals

import android.view.View
import app.binding.OptionItemBinding
import app.model.DealLocation
import app.base.BaseViewHolder
import com.rennerel.metrodealandroid.R

class DealViewHolder(
        private val binding: OptionItemBinding,
        private val presenter: DealListPresenter
) : BaseViewHolder(binding.root) {

    override fun bind(item: Any) {
        // Items of any other type leave the row untouched, so a recycled view keeps its earlier
        // texts.
        if (item is DealLocation) {
            binding.apply {
                titleText.text = item.location
                priceText.text = presenter.selectedIndex.toString()

                // A maxCount of zero hides both the previous-price and off texts. Any other value
                // shows them, formatted from count and maxCount.
                when (presenter.maxCount) {
                    0 -> {
                        prevPriceText.visibility = View.GONE
                        offText.visibility = View.GONE
                    }
                    else -> {
                        prevPriceText.visibility = View.VISIBLE
                        offText.visibility = View.VISIBLE
                        prevPriceText.text = getString(R.string.placeholder_instead_of).format(
                                presenter.count)
                        offText.text = getString(R.string.placeholder_off).format(presenter.maxCount)
                    }
                }
            }
        }
    }
}
