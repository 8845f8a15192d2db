/*
 * Shows each deal the presenter holds as a row. The count and every bind read the presenter's list
 * afresh, so the rows follow what it returns now. Taps report the row's position through
 * ItemClickListener, and the next-page hook is set from outside.
 */
package newdeals

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DealItemBinding
import app.location2.ItemClickListener
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import kotlin.math.max

/** Rows of the presenter's new deals; binding the fifth-last row asks for the next page. */
class DealsAdapter(val presenter: NewDealsPresenter) : RecyclerView.Adapter<DealsAdapter.DealViewHolder>() {

    var loadMoreCallback: (() -> Unit)? = null

    override fun getItemCount(): Int = presenter.getDeals().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder =
        DealViewHolder(DealItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        val deal = presenter.getDeals()[position]
        val b = holder.binding
        val context = b.root.context
        Glide.with(context).load(deal.imageMed).placeholder(R.drawable.ic_placeholder_thumbnail).centerCrop().into(b.image)
        b.titleText.text = deal.supplierName
        b.subtitleText.text = deal.title
        b.priceText.text = String.format(context.getString(R.string.placeholder_price), deal.price)
        b.offText.visibility = if (deal.discount == 0) View.GONE else View.VISIBLE
        b.offText.text = String.format(context.getString(R.string.placeholder_off), deal.discount)
        // The old price shows only beside the discount badge, so both are hidden when the discount
        // is 0.
        b.prevPriceText.visibility = b.offText.visibility
        b.prevPriceText.text = String.format(context.getString(R.string.placeholder_price), deal.actualValue)
        // The flag is ORed in, so the view's other paint flags stay and a recycled row is left
        // unchanged.
        b.prevPriceText.paintFlags = b.prevPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        b.broughtText.text = deal.totalBought.toString()
        b.deliveryIcon.visibility = View.GONE
        b.takeoutIcon.visibility = View.GONE
        holder.itemView.setOnClickListener(ItemClickListener(this, position, 4))
        // max keeps the trigger on row 0 for short lists: 20 items fire at position 15, and 3
        // items at position 0. Each rebind of that row fires it again.
        if (position == max(itemCount - 5, 0)) loadMoreCallback?.invoke()
    }

    class DealViewHolder(val binding: DealItemBinding) : RecyclerView.ViewHolder(binding.root)
}
