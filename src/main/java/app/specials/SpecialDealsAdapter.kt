/*
 * Paged RecyclerView adapter that binds special deals into deal item rows and forwards row clicks
 * to the presenter by position. Image size is shared through ImageDimens: until a width is
 * measured each bound holder adds an ItemLayoutListener, and once known it sets the container
 * height and the Glide size override. Deals with the same dealId count as the same item, and equal
 * deals need no rebind.
 */
package app.specials

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.DealItemBinding
import images.DrawableResolver
import app.location.DeliveryProvider
import app.model.SpecialDeal
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R

class SpecialDealsAdapter(val presenter: SpecialDealsPresenter) :
    PagedListAdapter<SpecialDeal, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindView = holder as DealViewHolder
        val deal = getItem(position)
        // A null item, such as a not-yet-loaded placeholder in the paged list, is skipped, leaving
        // the row's previous content and click listener in place.
        if (deal != null) {
            (bindView.itemView).tag = deal
            bindView.bind(deal)
            bindView.itemView.setOnClickListener {
                // Reads the position at click time; the presenter looks it up again in the current
                // paged list.
                val current = bindView.adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    presenter.onDealClicked(current)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DealItemBinding.inflate(inflater, parent, false)
        return DealViewHolder(binding)
    }

    inner class DealViewHolder(val binding: DealItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Both icons are hidden first because holders are reused and the service-mode loop
            // below only turns them on.
            binding.deliveryIcon.visibility = View.GONE
            binding.takeoutIcon.visibility = View.GONE

            // Every bind before the first measurement adds another listener; each removes itself
            // after running.
            if (ImageDimens.width <= 0) {
                binding.imageContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    ItemLayoutListener(this)
                )
            }
            // Applied on every bind so recycled rows take the height stored by ItemLayoutListener.
            binding.imageContainer.updateLayoutParams {
                height = ImageDimens.height
            }

            if (item is SpecialDeal) {
                val url = item.imageMed
                val request = Glide.with(binding.root.context)
                    .load(url)

                // Cloned so the size override below changes only this copy, not the options
                // returned by DrawableResolver.
                val options = DrawableResolver.drawable(R.drawable.ic_placeholder_thumbnail)
                    .clone()

                // Skipped until both dimensions are known, as on binds before the first layout
                // pass.
                if (ImageDimens.width > 0 && ImageDimens.height > 0) {
                    options.override(ImageDimens.width, ImageDimens.height)
                }
                request.apply(options).into(binding.image)
                binding.titleText.text = item.supplierName

                binding.subtitleText.text = item.title

                binding.priceText.text =
                    String.format(getString(R.string.placeholder_price), item.price)

                if (item.discount == 0) {
                    binding.offText.visibility = View.GONE
                    binding.prevPriceText.visibility = View.GONE
                } else {
                    binding.offText.visibility = View.VISIBLE
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.offText.text =
                        String.format(getString(R.string.placeholder_off), item.discount)
                }

                // Set even when hidden, so the text is ready if a later bind shows it.
                binding.prevPriceText.text = String.format(
                    getString(R.string.placeholder_price),
                    item.actualValue
                )
                // OR adds strike-through while keeping the view's other paint flags.
                binding.prevPriceText.paintFlags =
                    binding.prevPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                binding.broughtText.text = "${item.totalBought}"

                // Only status 2 shows the new-deal badge; a null status leaves its visibility as
                // last set on this holder.
                if (item.status != null) {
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
                        else -> {
                            binding.newDealBadge.visibility = View.GONE
                        }
                    }
                }

                // Split on commas without trimming, so each entry must equal a provider value
                // exactly; entries matching none are ignored.
                val services =
                    item.serviceMode.split(",")

                for (mode in services) {
                    when (mode) {
                        // Both delivery and Lalamove modes share the delivery icon.
                        DeliveryProvider.DELIVERY.value(), DeliveryProvider.LALAMOVE.value() -> {
                            binding.deliveryIcon.visibility = View.VISIBLE
                        }
                        DeliveryProvider.TAKEOUT.value() -> {
                            binding.takeoutIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * areItemsTheSame matches on dealId, and areContentsTheSame uses equals to decide whether
         * a matched row needs rebinding.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SpecialDeal>() {
            override fun areItemsTheSame(oldItem: SpecialDeal, newItem: SpecialDeal): Boolean {
                return oldItem.dealId == newItem.dealId
            }

            override fun areContentsTheSame(oldItem: SpecialDeal, newItem: SpecialDeal): Boolean {
                return oldItem == newItem
            }
        }
    }
}
