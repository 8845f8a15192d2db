/*
 * Shows search results as a paged list of deal cards: each bind fills one card from a Deal2, and a
 * click resolves the card's current position and hands it to ListItemClickListener. The image
 * container height comes from the shared ImageDimens, which the first bound card fills in through
 * ImageSizeLayoutListener and later cards reuse. DIFF_CALLBACK lets the paged adapter match deals
 * by id across list updates.
 */
package search2

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.DealItemBinding
import images.DrawableResolver
import app.location.DeliveryProvider
import app.model.Deal2
import app.schedule.ListItemClickListener
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R

class SearchResultAdapter(val presenter: SearchPresenter) : androidx.paging.PagedListAdapter<Deal2, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ResultViewHolder(DealItemBinding.inflate(LayoutInflater.from(parent.context), null))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ResultViewHolder
        // With placeholders enabled, unloaded positions return null and are left unbound.
        val item = getItem(position) ?: return
        holder.itemView.tag = item
        holder.bind(item)
        // The position is read when clicked, and 7 selects the adapter branch in
        // ListItemClickListener.
        holder.itemView.setOnClickListener { v ->
            val current = holder.adapterPosition
            // NO_POSITION is skipped so a click on a card that is being removed or rebound never
            // passes an invalid index.
            if (current != RecyclerView.NO_POSITION) ListItemClickListener(this, current, 7).onClick(v)
        }
    }

    inner class ResultViewHolder(val binding: DealItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Both icons are reset here because the service-mode loop below only ever makes them
            // visible, and a recycled card could otherwise keep a previous deal's icons.
            binding.deliveryIcon.visibility = View.GONE
            binding.takeoutIcon.visibility = View.GONE
            // While no height is known, each bind registers a one-time listener to measure the
            // container.
            if (ImageDimens.height <= 0) {
                binding.imageContainer.viewTreeObserver.addOnGlobalLayoutListener(ImageSizeLayoutListener(this))
            }
            binding.imageContainer.layoutParams.run {
                height = ImageDimens.height
                binding.imageContainer.layoutParams = this
            }
            if (item !is Deal2) return
            Glide.with(binding.root.context)
                    .load(item.imageMed)
                    .apply(DrawableResolver.resolve(R.drawable.ic_placeholder_thumbnail).centerCrop().apply {
                        // Without both dimensions, Glide sizes the image from the target view.
                        if (ImageDimens.width > 0 && ImageDimens.height > 0) {
                            override(ImageDimens.width, ImageDimens.height)
                        }
                    })
                    .into(binding.image)
            binding.titleText.text = item.supplierName
            binding.subtitleText.text = item.title
            binding.priceText.text = String.format(getString(R.string.placeholder_price), item.price)
            // Example: a deal with discount 0 that is not a donation hides the old price, though
            // its text and strike-through are still set below; a donation deal shows it again as
            // the donate label.
            if (item.discount == 0) {
                binding.offText.visibility = View.GONE
                binding.prevPriceText.visibility = View.GONE
            } else {
                binding.apply {
                    offText.visibility = View.VISIBLE
                    offText.text = String.format(getString(R.string.placeholder_off), item.discount)
                    prevPriceText.visibility = View.VISIBLE
                }
            }
            if (item.isDonationDeal) {
                binding.apply {
                    prevPriceText.visibility = View.VISIBLE
                    prevPriceText.text = getString(R.string.donate_now)
                    // The strike-through flag is cleared explicitly because a recycled view may
                    // still carry it from a non-donation deal.
                    prevPriceText.paintFlags = prevPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            } else {
                binding.prevPriceText.text = String.format(getString(R.string.placeholder_price), item.actualValue)
                binding.prevPriceText.paintFlags = binding.prevPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.broughtText.text = item.totalBought.toString()
            // A null status leaves the badge as the previous bind left it; only status 2 shows it.
            item.status?.let {
                when (it) {
                    1 -> {
                        binding.newDealBadge.visibility = View.GONE
                    }
                    2 -> {
                        binding.newDealBadge.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.newDealBadge.visibility = View.GONE
                    }
                    else -> {
                        binding.newDealBadge.visibility = View.GONE
                    }
                }
            }
            // DELIVERY and LALAMOVE values both show the delivery icon; other modes are ignored.
            for (serviceMode in item.serviceModes) {
                when (serviceMode) {
                    DeliveryProvider.DELIVERY.value,
                    DeliveryProvider.LALAMOVE.value -> {
                        binding.deliveryIcon.visibility = View.VISIBLE
                    }
                    DeliveryProvider.TAKEOUT.value -> {
                        binding.takeoutIcon.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Deal2>() {
            // Rows are matched by dealId and then compared with Deal2's equals to decide whether
            // to rebind.
            override fun areContentsTheSame(oldItem: Deal2, newItem: Deal2): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: Deal2, newItem: Deal2): Boolean = oldItem.dealId == newItem.dealId
        }
    }
}
