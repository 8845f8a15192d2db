/*
 * Shows deals as cards in a RecyclerView, taking both the count and each bound deal from the
 * presenter's getDeals list. Binding a row wires its click to a ListItemClickListener built with
 * the row's current position, and calls onLoadMoreListener when the row five from the end is
 * bound. All cards share one image size held in ImageDimens, which GlobalLayoutListener measures
 * from a laid-out container and every later bind applies.
 */
package app.evrovik

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.DealItemBinding
import app.location.DeliveryProvider
import app.model.Deal2
import app.base.BaseViewHolder
import app.schedule.ListItemClickListener
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import images.DrawableResolver
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

class EvroVikAdapter(val presenter: EvroVikPresenter) : PagedListAdapter<Deal2, EvroVikAdapter.TrendingDealViewHolder>(DIFF_CALLBACK) {
    /**
     * Stays null until assigned; while null, binding the near-end row does nothing.
     */
    var onLoadMoreListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingDealViewHolder =
        TrendingDealViewHolder(DealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = presenter.getDeals().size

    /**
     * The deal is read by adapterPosition, and so is the click's position when clicked.
     */
    override fun onBindViewHolder(holder: TrendingDealViewHolder, position: Int) {
        holder.bind(presenter.getDeals().get(holder.adapterPosition))
        holder.itemView.setOnClickListener { v ->
            val current = holder.adapterPosition
            // The position is read again at click time because rows can move after binding;
            // NO_POSITION means the row has no current place, so the click is dropped.
            if (current != RecyclerView.NO_POSITION) ListItemClickListener(this, current, 10).onClick(v)
        }
        // Fires only for the exact row five from the end: with 20 deals that is position 15, and
        // with 3 deals maxOf clamps it to position 0.
        if (holder.adapterPosition == maxOf(presenter.getDeals().size - 5, 0)) onLoadMoreListener?.invoke()
    }

    inner class TrendingDealViewHolder(val binding: DealItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Both service icons are hidden first because holders are reused; the mode loop below
            // shows only those that apply.
            binding.deliveryIcon.visibility = View.GONE
            binding.takeoutIcon.visibility = View.GONE
            // Until a width is known, each bind registers a listener that measures this container
            // on its next layout.
            if (ImageDimens.width <= 0) binding.imageContainer.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this))
            binding.imageContainer.let { it.layoutParams = it.layoutParams.apply { height = ImageDimens.height } }
            if (item is Deal2) {
                Glide.with(binding.root.context)
                    .load(item.imageMed)
                    .apply(DrawableResolver.placeholderOptions(R.drawable.ic_placeholder_thumbnail).clone().override(ImageDimens.width, ImageDimens.height))
                    .into(binding.image)
                binding.titleText.text = item.supplierName
                binding.subtitleText.text = item.title
                binding.priceText.text = String.format(getString(R.string.placeholder_price), item.price)
                // A zero discount hides the percent-off text and the old price; any other value
                // shows both.
                if (item.discount == 0) {
                    binding.offText.visibility = View.GONE
                    binding.prevPriceText.visibility = View.GONE
                } else {
                    binding.offText.visibility = View.VISIBLE
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.offText.text = String.format(getString(R.string.placeholder_off), item.discount)
                }
                // Donation deals reuse the old-price view as an unstruck donate label, visible
                // even with zero discount; other deals show actualValue struck through.
                if (item.isDonationDeal) {
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.prevPriceText.text = getString(R.string.donate_now)
                    binding.prevPriceText.paintFlags = binding.prevPriceText.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                } else {
                    binding.prevPriceText.text = String.format(getString(R.string.placeholder_price), item.actualValue)
                    binding.prevPriceText.paintFlags = binding.prevPriceText.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                }
                binding.broughtText.text = item.totalBought.toString()
                // A null status skips this, leaving the badge as the previous binding of this
                // holder set it; only status 2 shows it.
                item.status?.let { status ->
                    when (status.toInt()) {
                        1 -> binding.newDealBadge.visibility = View.GONE
                        2 -> binding.newDealBadge.visibility = View.VISIBLE
                        3 -> binding.newDealBadge.visibility = View.GONE
                        else -> binding.newDealBadge.visibility = View.GONE
                    }
                }
                // DELIVERY and LALAMOVE both show the delivery icon; unmatched mode values show
                // nothing.
                for (mode in item.getServiceModes()) when (mode) {
                    DeliveryProvider.DELIVERY.value, DeliveryProvider.LALAMOVE.value -> binding.deliveryIcon.visibility = View.VISIBLE
                    DeliveryProvider.TAKEOUT.value -> binding.takeoutIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Rows match by dealId and skip rebinding when the deals are equal by equals().
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Deal2>() {
            override fun areItemsTheSame(oldItem: Deal2, newItem: Deal2) = oldItem.dealId == newItem.dealId
            override fun areContentsTheSame(oldItem: Deal2, newItem: Deal2) = oldItem == newItem
        }
    }
}
