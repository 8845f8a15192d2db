/*
 * Displays paged Deal2 items as grid cards. PagedListAdapter supplies the items, DIFF_CALLBACK
 * decides which ones changed, and ProductGridViewHolder fills each card. Image size is shared
 * through ImageDimens: until a width is known, each bind registers an ItemWidthListener that
 * measures the container and stores the size for later binds. Taps are forwarded to a
 * ListItemClickListener built from this adapter and the row's position at click time.
 */
package app.productlist.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.DealItemBinding
import app.location.DeliveryProvider
import app.model.Deal2
import app.schedule.ListItemClickListener
import app.thankyou.ImageDimens
import app.vouchers.HomePresenter
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import images.DrawableResolver
import androidx.paging.PagedListAdapter

class ProductGridAdapter(
        val presenter: HomePresenter
) : PagedListAdapter<Deal2, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a page that is not loaded yet, and such rows are left as
        // they were.
        val item = getItem(position)
        if (item != null) {
            (holder as ProductGridViewHolder).apply {
                // The deal is also stored as the row's tag.
                itemView.tag = item
                bind(item)
                // The click reads the adapter position when clicked, so items that shift without
                // rebinding still report the right index.
                itemView.setOnClickListener { v ->
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) ListItemClickListener(this@ProductGridAdapter, current).onClick(v)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching, so the card gets layout params from the
        // grid.
        val binding = DealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductGridViewHolder(binding)
    }

    internal inner class ProductGridViewHolder constructor(
            val binding: DealItemBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: Any) {
            // Both service icons start hidden because holders are reused; the service-mode loop
            // below turns on the ones that apply.
            binding.deliveryIcon.visibility = View.GONE
            binding.takeoutIcon.visibility = View.GONE
            // Until a width is stored, the height applied below is whatever ImageDimens already
            // holds, and ItemWidthListener replaces it after layout.
            if (ImageDimens.width <= 0) {
                binding.imageContainer.viewTreeObserver.addOnGlobalLayoutListener(ItemWidthListener(this))
            }
            binding.imageContainer.layoutParams = binding.imageContainer.layoutParams.apply {
                height = ImageDimens.height
            }
            if (item is Deal2) {
                // Glide loads the image resized to the stored dimensions and center-cropped, with
                // the placeholder drawable resolved by DrawableResolver.
                Glide.with(binding.root.context)
                        .load(item.imageMed)
                        .apply(DrawableResolver.resolve(R.drawable.ic_placeholder_thumbnail).override(ImageDimens.width, ImageDimens.height).centerCrop())
                        .into(binding.image)
                binding.titleText.text = item.supplierName
                binding.subtitleText.text = item.title

                binding.priceText.text = String.format(getString(R.string.placeholder_price), item.price)

                // A zero discount hides both the off label and the previous price, but the
                // donation check below can show the previous-price line again.
                if (item.discount == 0) {
                    binding.offText.visibility = View.GONE
                    binding.prevPriceText.visibility = View.GONE
                } else {
                    binding.offText.visibility = View.VISIBLE
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.offText.text = String.format(getString(R.string.placeholder_off), item.discount)
                }
                val isDonationDeal = item.isDonationDeal
                // Donation deals use the previous-price line for the donate label and clear its
                // strike-through. Other deals get actualValue struck through, and the text is set
                // even when the line stays hidden for a zero discount.
                if (isDonationDeal) {
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.prevPriceText.text = getString(R.string.donate_now)
                    binding.prevPriceText.paintFlags = binding.prevPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    if (isDonationDeal.not()) {
                        binding.prevPriceText.text = String.format(getString(R.string.placeholder_price), item.actualValue)
                        binding.prevPriceText.paintFlags = binding.prevPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                binding.broughtText.text = item.totalBought.toString()
                // Only status 2 shows the new badge. A null status leaves the badge as the reused
                // holder last had it, and every other value hides it.
                when (item.status) {
                    1 -> {
                        binding.newDealBadge.visibility = View.GONE
                    }
                    2 -> {
                        binding.newDealBadge.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.newDealBadge.visibility = View.GONE
                    }
                    null -> {
                    }
                    else -> {
                        binding.newDealBadge.visibility = View.GONE
                    }
                }

                // Delivery and lalamove modes both show the delivery icon, takeout shows the
                // takeout icon, and any other string is ignored.
                val serviceList = item.getServiceModes()
                for (services: String in serviceList) {
                    when (services) {
                        DeliveryProvider.DELIVERY.serviceMode(), DeliveryProvider.LALAMOVE.serviceMode() -> binding.deliveryIcon.visibility = View.VISIBLE
                        DeliveryProvider.TAKEOUT.serviceMode() -> binding.takeoutIcon.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Deal2>() {
            // Rows match by dealId, and content is compared with Deal2's equals.
            override fun areItemsTheSame(oldItem: Deal2, newItem: Deal2): Boolean = (oldItem.dealId == newItem.dealId)
            override fun areContentsTheSame(oldItem: Deal2, newItem: Deal2): Boolean = oldItem == newItem
        }

    }

}
