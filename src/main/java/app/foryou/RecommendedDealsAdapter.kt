/*
 * Shows a paged list of Deal2 records as deal cards and reports clicks through
 * ListItemClickListener. PagedListAdapter diffs incoming pages with diffCallback,
 * onCreateViewHolder inflates a DealItemBinding, and onBindViewHolder hands each loaded deal to
 * DealViewHolder.bind. Thumbnail size is held in the shared ImageDimens. The first bind that finds
 * no width registers a ThumbnailLayoutListener, which measures the container and stores width and
 * height for every later row.
 */
package app.foryou

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.DealItemBinding
import app.location.DeliveryProvider
import app.model.Deal2
import app.schedule.ListItemClickListener
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennerel.metrodealandroid.R

class RecommendedDealsAdapter(val presenter: ForYouPresenter) :
        PagedListAdapter<Deal2, RecyclerView.ViewHolder>(diffCallback) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The cast is unchecked, so every holder must come from onCreateViewHolder, which
                // only ever makes a DealViewHolder.
                val dealViewHolder = holder as DealViewHolder
                // The view model's config enables placeholders, so getItem returns null for a
                // position whose page has not loaded; such a row is left unbound until the page
                // arrives.
                getItem(position)?.let { deal ->
                        dealViewHolder.itemView.setTag(deal)
                        dealViewHolder.bind(deal)
                        // The listener reads the adapter position when clicked, so a row moved
                        // without a rebind still reports the right index.
                        dealViewHolder.itemView.setOnClickListener { v ->
                                val current = dealViewHolder.adapterPosition
                                // adapterPosition is NO_POSITION once the row has been removed or
                                // its position is pending, and a click then does nothing.
                                if (current != RecyclerView.NO_POSITION) {
                                        ListItemClickListener(this, current, 3).onClick(v)
                                }
                        }
                }
        }

        /**
         * viewType is ignored and every row gets the same holder; the row is inflated unattached
         * because RecyclerView attaches it itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = DealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DealViewHolder(binding)
        }

        companion object {

                /**
                 * areItemsTheSame keys on dealId, so a deal whose fields changed is treated as the
                 * same row updated in place. areContentsTheSame uses ==, so the row is rebound
                 * only when Deal2's equality reports a difference.
                 */
                val diffCallback = object : DiffUtil.ItemCallback<Deal2>() {

                        override fun areItemsTheSame(oldItem: Deal2, newItem: Deal2): Boolean {
                                return oldItem.dealId == newItem.dealId
                        }

                        override fun areContentsTheSame(oldItem: Deal2, newItem: Deal2): Boolean {
                                return oldItem == newItem
                        }
                }
        }

        inner class DealViewHolder(val binding: DealItemBinding) : BaseViewHolder(binding.root) {

                /**
                 * The parameter is Any to fit BaseViewHolder. Only a Deal2 fills the card; any
                 * other item just resets the icons and the image height.
                 */
                override fun bind(item: Any) {
                        // Both icons start hidden because the service-mode loop below only turns
                        // them on; otherwise a recycled view would keep the previous deal's icons.
                        binding.deliveryIcon.visibility = View.GONE
                        binding.takeoutIcon.visibility = View.GONE

                        // Initialize the image container
                        if (ImageDimens.width <= 0) {
                                // A width of zero or less means no row has been measured yet, so a
                                // layout listener waits for the container's real width.
                                binding.imageContainer.viewTreeObserver.addOnGlobalLayoutListener(
                                    ThumbnailLayoutListener(this)
                                )
                        }
                        // The shared height is applied at once, so rows bound after measurement
                        // are sized without waiting for layout.
                        binding.imageContainer.layoutParams =
                            binding.imageContainer.layoutParams.apply {
                                    height = ImageDimens.height
                            }

                        if (item is Deal2) {
                                // Glide resizes to the shared dimensions and center-crops, showing
                                // the placeholder thumbnail until the image arrives.
                                Glide.with(binding.root.context).load(item.imageMed)
                                    .apply(
                                            RequestOptions()
                                                .placeholder(R.drawable.ic_placeholder_thumbnail)
                                                .override(ImageDimens.width, ImageDimens.height)
                                                .centerCrop()
                                    )
                                    .into(binding.image)
                                binding.titleText.text = item.supplierName
                                binding.subtitleText.text = item.title
                                binding.priceText.text = String.format(getString(R.string.placeholder_price), item.price)
                                // A discount of exactly zero hides both the off label and the
                                // previous price. Any other value, including a negative one, shows
                                // both.
                                if (item.discount == 0) {
                                        binding.offText.visibility = View.GONE
                                        binding.prevPriceText.visibility = View.GONE
                                } else {
                                        binding.offText.visibility = View.VISIBLE
                                        binding.prevPriceText.visibility = View.VISIBLE
                                        binding.offText.text = String.format(getString(R.string.placeholder_off), item.discount)
                                }
                                // The donation check runs after the discount branch and can
                                // override it. For example, discount 0 on a donation deal first
                                // hides prevPriceText, then this branch shows it again with the
                                // donate text.
                                val isDonationDeal = item.isDonationDeal
                                when {
                                        isDonationDeal -> {
                                                binding.prevPriceText.visibility = View.VISIBLE
                                                binding.prevPriceText.text = getString(R.string.donate_now)
                                                // The strike-through bit is cleared with and plus
                                                // inv() because a recycled view may still carry it
                                                // from a non-donation row.
                                                binding.prevPriceText.paintFlags =
                                                    binding.prevPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                        }
                                        // Here the visibility set by the discount branch stands.
                                        // With discount 0, the struck-through actual value is set
                                        // but stays hidden.
                                        !isDonationDeal -> {
                                                binding.prevPriceText.text = String.format(getString(R.string.placeholder_price), item.actualValue)
                                                binding.prevPriceText.paintFlags =
                                                    binding.prevPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        }
                                }
                                binding.broughtText.text = item.totalBought.toString()
                                // The status is converted with toInt(). Only 2 shows the new-deal
                                // badge; 1, 3 and any other value hide it.
                                item.status?.also {
                                        when (it.toInt()) {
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
                                // Each mode can only turn an icon on, so a deal with both delivery
                                // and takeout shows both. DELIVERY and LALAMOVE share the delivery
                                // icon, and unmatched modes change nothing.
                                item.getServiceModes().forEach { serviceMode ->
                                        if (serviceMode == DeliveryProvider.DELIVERY.getServiceMode() ||
                                            serviceMode == DeliveryProvider.LALAMOVE.getServiceMode()
                                        ) {
                                                binding.deliveryIcon.visibility = View.VISIBLE
                                        } else if (serviceMode == DeliveryProvider.TAKEOUT.getServiceMode()) {
                                                binding.takeoutIcon.visibility = View.VISIBLE
                                        }
                                }
                        }
                }
        }
}
