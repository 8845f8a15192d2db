/*
 * Binds deal rows, reading deals from the presenter rather than from the paged list the adapter
 * extends. Each bind fills a DealViewHolder from one Deal2 and loads its image with Glide at the
 * shared ImageDimens size, which ItemWidthLayoutListener fills after the first layout. Clicks go
 * through ListItemClickListener, and loadMoreCallback is called once a row near the end is bound.
 */
package app.melnetra

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.DealItemBinding
import images.DrawableResolver
import app.model.Deal2
import app.schedule.ListItemClickListener
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennerel.metrodealandroid.R
import app.location.DeliveryProvider
import kotlin.math.max
import androidx.paging.PagedListAdapter

class MelneTraAdapter(val presenter: MelneTraPresenter) : PagedListAdapter<Deal2, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Renamed on the JVM because the property setter and setLoadMoreCallback would otherwise share
     * one signature.
     */
    @set:JvmName("assignLoadMoreCallback")
    var loadMoreCallback: (() -> Unit)? = null

    fun setLoadMoreCallback(callback: () -> Unit) {
        loadMoreCallback = callback
    }

    /**
     * The count and the rows both come from presenter.getDeals(), so they stay in step with the
     * list the presenter exposes.
     */
    override fun getItemCount(): Int = presenter.getDeals().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dealHolder = holder as DealViewHolder
        val deal = presenter.getDeals()[dealHolder.adapterPosition]

        dealHolder.bind(deal)
        dealHolder.itemView.setOnClickListener { v ->
            val current = dealHolder.adapterPosition
            // The position is read at click time, so a moved row reports where it is now; a row
            // being removed has NO_POSITION and is ignored.
            if (current != RecyclerView.NO_POSITION) ListItemClickListener(this, current, 9).onClick(v)
        }

        // Fires when the row five from the end is bound: with 20 deals that is position 15, and
        // with fewer than 5 deals it is position 0.
        val thirdLast = max(presenter.getDeals().size - 5, 0)
        if (dealHolder.adapterPosition == thirdLast) {
            loadMoreCallback?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DealItemBinding.inflate(LayoutInflater.from(parent.context))
        return DealViewHolder(binding)
    }

    inner class DealViewHolder(val binding: DealItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Recycled rows keep their old visibility, so both icons start hidden and the
            // service-mode loop below only turns them on.
            binding.deliveryIcon.visibility = View.GONE
            binding.takeoutIcon.visibility = View.GONE

            // Until a width is known, this row measures itself; the height set below is whatever
            // ImageDimens holds so far.
            if (ImageDimens.width <= 0) {
                binding.imageContainer.viewTreeObserver.addOnGlobalLayoutListener(ItemWidthLayoutListener(this))
            }

            val layoutParams = binding.imageContainer.layoutParams
            layoutParams.height = ImageDimens.height
            binding.imageContainer.layoutParams = layoutParams

            if (item is Deal2) {
                Glide.with(binding.root.context)
                    .load(item.imageMed)
                    .apply(
                        (DrawableResolver.resolve(R.drawable.ic_placeholder_thumbnail) as RequestOptions)
                            .centerCrop()
                            .override(ImageDimens.width, ImageDimens.height)
                    )
                    .into(binding.image)

                binding.titleText.text = item.supplierName
                binding.subtitleText.text = item.title

                binding.priceText.text = String.format(getString(R.string.placeholder_price), item.price)

                // With no discount, both the off label and the previous price are hidden; the
                // donation branch below can show the previous price again.
                if (item.discount == 0) {
                    binding.offText.visibility = View.GONE
                    binding.prevPriceText.visibility = View.GONE
                } else {
                    binding.offText.visibility = View.VISIBLE
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.offText.text = String.format(getString(R.string.placeholder_off), item.discount)
                }

                // Donation deals reuse the previous-price field for a donate label and clear its
                // strike-through flag; other deals show the actual value struck through.
                if (item.isDonationDeal) {
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.prevPriceText.text = getString(R.string.donate_now)
                    binding.prevPriceText.paintFlags =
                        binding.prevPriceText.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                } else {
                    binding.prevPriceText.text = String.format(getString(R.string.placeholder_price), item.actualValue)
                    binding.prevPriceText.paintFlags =
                        binding.prevPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                binding.broughtText.text = item.totalBought.toString()

                // A null status leaves the badge as the recycled view had it.
                item.status?.let { status ->
                    binding.newDealBadge.visibility = if (status == 2) View.VISIBLE else View.GONE
                }

                for (serviceMode in item.getServiceModes()) {
                    when (serviceMode) {
                        // Both delivery modes share one icon; unmatched modes change nothing.
                        DeliveryProvider.DELIVERY.value,
                        DeliveryProvider.LALAMOVE.value -> binding.deliveryIcon.visibility = View.VISIBLE
                        DeliveryProvider.TAKEOUT.value -> binding.takeoutIcon.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Rows count as the same deal by dealId, and as unchanged only when the two Deal2 values
         * are equal.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Deal2>() {
            override fun areItemsTheSame(oldItem: Deal2, newItem: Deal2): Boolean =
                oldItem.dealId == newItem.dealId

            override fun areContentsTheSame(oldItem: Deal2, newItem: Deal2): Boolean =
                oldItem == newItem
        }
    }
}
