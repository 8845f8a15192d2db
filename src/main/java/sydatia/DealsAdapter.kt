/*
 * Shows the presenter's deals as RecyclerView rows and asks for more pages as the user scrolls.
 * The item count and the bound items come from presenter.deals, not from the paged list the base
 * class keeps. DIFF_CALLBACK only serves the PagedListAdapter constructor. Binding a row near the
 * end fires loadMoreCallback, and taps go to ItemClickListener with the row's current position.
 * Thumbnail size is shared through ImageDimens: until a width is known, bind registers an
 * ImageSizeLayoutListener that measures the image container, and later binds apply the stored
 * height.
 */
package sydatia

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DealItemBinding
import app.format.TextFormatter
import app.location2.ItemClickListener
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import app.location.DeliveryProvider
import images.DrawableResolver
import app.model.Deal2
import app.base.BaseViewHolder
import com.bumptech.glide.request.RequestOptions
import androidx.paging.PagedListAdapter

class DealsAdapter(
    val presenter: TopDealsPresenter
) : PagedListAdapter<Deal2, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Supplied by the owner; while it is null, reaching the end of the list triggers nothing.
     */
    var loadMoreCallback: (() -> Unit)? = null

    /**
     * This must match the list that onBindViewHolder indexes, so both read presenter.deals.
     */
    override fun getItemCount() = presenter.deals.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DealViewHolder.
        val dealHolder = holder as DealViewHolder
        dealHolder.bind(presenter.deals[dealHolder.adapterPosition])

        // The click reads the holder's adapter position when clicked, which follows moves.
        dealHolder.itemView.setOnClickListener { v ->
            val current = dealHolder.adapterPosition
            // NO_POSITION, for example on a row being removed, drops the tap instead of passing an
            // invalid index.
            if (current != RecyclerView.NO_POSITION) ItemClickListener(this, current, 5).onClick(v)
        }

        // Ask for the next page when binding the fifth item from the end
        if (dealHolder.getAdapterPosition() == Math.max(
                presenter.deals.size - 5,
                0
            )
        ) {
            // With 20 deals this fires when binding index 15. With 3 deals, size - 5 is negative,
            // so max picks 0 and binding the first row fires it. Rebinding that same position
            // fires it again.
            loadMoreCallback?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DealItemBinding.inflate(LayoutInflater.from(parent.context))
        return DealViewHolder(binding)
    }

    inner class DealViewHolder(val binding: DealItemBinding) : BaseViewHolder(binding.root) {
        /**
         * Takes Any; for items that aren't Deal2, only the icons and the image container are
         * reset.
         */
        override fun bind(item: Any) {
            // Holders are recycled, so both icons start hidden and the service-mode loop below
            // only turns them on.
            binding.deliveryIcon.visibility = View.GONE
            binding.takeoutIcon.visibility = View.GONE

            // A width of 0 or less means no container has been measured yet. Every bind until then
            // adds one more listener, and each listener removes itself after its first layout.
            if (ImageDimens.thumbnailWidth <= 0) {
                binding.imageContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    ImageSizeLayoutListener(
                        this
                    )
                )
            }

            with(binding.imageContainer) {
                val layoutParams = layoutParams
                // Applied on each bind so recycled rows take the measured height too.
                layoutParams.height = ImageDimens.thumbnailHeight
                setLayoutParams(layoutParams)
            }

            if (item is Deal2) {
                val requestManager = Glide.with(binding.root.context)
                // The size override goes onto a clone, so the object DrawableResolver returns
                // stays unchanged.
                requestManager.load(item.imageMed)
                    .apply(
                        ((DrawableResolver.getDrawableRequest(R.drawable.ic_placeholder_thumbnail) as RequestOptions).clone() as RequestOptions).override(
                            ImageDimens.thumbnailWidth,
                            ImageDimens.thumbnailHeight
                        )
                    ).into(binding.image)
                binding.titleText.let {
                    it.text = item.supplierName
                }
                binding.subtitleText.let {
                    it.text = item.title
                }
                binding.priceText.apply {
                    TextFormatter.setFormattedText(
                        arrayOf(item.price),
                        1,
                        getString3(R.string.placeholder_price),
                        "format(format, *args)",
                        binding.priceText
                    )
                }
                // The prevPriceText visibility set here is overridden for donation deals below.
                // For other deals it stays, so a zero discount hides the struck-through original
                // price.
                if (item.discount == 0) {
                    binding.offText.visibility = View.GONE
                    binding.prevPriceText.visibility = View.GONE
                } else {
                    binding.offText.visibility = View.VISIBLE
                    binding.prevPriceText.visibility = View.VISIBLE
                    TextFormatter.setFormattedText(
                        arrayOf(item.discount),
                        1,
                        this.getString3(R.string.placeholder_off),
                        "format(format, *args)",
                        binding.offText
                    )
                }

                val isDonation = item.isDonationDeal
                if (isDonation) {
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.prevPriceText.text = getString3(R.string.donate_now)
                    binding.prevPriceText.apply {
                        // Clears the strike-through that a recycled row may keep from a
                        // non-donation deal.
                        this.paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }

                } else if (!isDonation) {
                    binding.prevPriceText.let {
                        TextFormatter.setFormattedText(
                            arrayOf(item.actualValue),
                            1,
                            getString3(R.string.placeholder_price),
                            "format(format, *args)",
                            it
                        )

                        // Strikes through the original value; the donation branch clears this flag
                        // again.
                        it.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                    }
                }

                binding.broughtText.text = item.totalBought.toString()

                // Only status 2 shows the badge; a missing status leaves it untouched
                item.status?.let { status ->
                    when (status) {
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

                // DELIVERY and LALAMOVE share the delivery icon. Unmatched modes leave both icons
                // hidden, and repeated modes are harmless.
                item.getServiceModes().forEach { mode ->
                    when (mode) {
                        DeliveryProvider.DELIVERY.value, DeliveryProvider.LALAMOVE.value -> {
                            binding.deliveryIcon.visibility = View.VISIBLE
                        }
                        DeliveryProvider.TAKEOUT.value -> {
                            binding.takeoutIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows count as the same deal by dealId, and as unchanged only when Deal2.equals holds.
     */
    class DealsDiffCallback : DiffUtil.ItemCallback<Deal2>() {

        override fun areItemsTheSame(oldItem: Deal2, newItem: Deal2): Boolean {
            return oldItem.dealId == newItem.dealId
        }

        override fun areContentsTheSame(oldItem: Deal2, newItem: Deal2): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * One shared instance, passed to the PagedListAdapter constructor above.
         */
        val DIFF_CALLBACK =
            DealsDiffCallback()
    }
}
