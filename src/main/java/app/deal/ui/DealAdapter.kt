/*
 * Binds a fixed list of Deal2 items into deal card rows. Each bind resets the row's optional
 * views, sizes the image from the shared ImageDimens values and fills text and badges from the
 * deal. Until ImageDimens has a width, binding registers a CarouselLayoutListener to measure the
 * container. Every row gets the deal as its tag and a basket click listener.
 */
package app.deal.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.basket.BasketClickListener
import app.binding.DealItemBinding
import images.DrawableResolver
import app.location.DeliveryProvider
import app.model.Deal2
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.bumptech.glide.request.RequestOptions

class DealAdapter(
        val recommended: List<Deal2>
) : RecyclerView.Adapter<DealAdapter.DealViewHolder>() {

    override fun getItemCount(): Int = recommended.size

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        val item = recommended[position]
        // Set again on every bind, so a recycled row always carries its current deal.
        holder.itemView.tag = item
        holder.bind(item)
        holder.itemView.setOnClickListener(BasketClickListener(3, holder, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        return DealViewHolder(DealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class DealViewHolder(val binding: DealItemBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: Any) {
            // Both icons start hidden because the serviceModes loop below can only make them
            // visible. Without this reset, a recycled row would keep icons from an earlier deal.
            binding.deliveryIcon.visibility = View.GONE
            binding.takeoutIcon.visibility = View.GONE

            // Each row bound before the first measurement adds its own listener. Each of those
            // listeners writes the same shared values.
            if (ImageDimens.width <= 0) {
                binding.apply {
                    imageContainer.viewTreeObserver.addOnGlobalLayoutListener(
                            CarouselLayoutListener(
                                    this@DealViewHolder
                            )
                    )
                }
            }
            binding.imageContainer.apply {
                // Before measurement this applies whatever height ImageDimens holds. The listener
                // later replaces it with the measured one.
                this.layoutParams = layoutParams.apply {
                    height = ImageDimens.height
                }
            }
            (item as? Deal2)?.let { d ->
                with(Glide.with(binding.root.context)) {
                    // Glide loads the image at the shared card size with centre crop, and shows
                    // the thumbnail placeholder while it loads.
                    load(d.imageMed)
                            .apply(
                                    ((DrawableResolver.resolve(R.drawable.ic_placeholder_thumbnail) as RequestOptions)
                                            .override(ImageDimens.width, ImageDimens.height) as RequestOptions)
                                            .centerCrop()
                            )
                            .into(binding.image)
                }
                binding.apply {
                    titleText.text = d.supplierName
                    subtitleText.text = d.title
                    priceText.text = String.format(getString(R.string.placeholder_price), d.price)

                    // A zero discount hides both the discount label and the previous price.
                    if (d.discount == 0) {
                        offText.visibility = View.GONE
                        prevPriceText.visibility = View.GONE
                    } else {
                        offText.visibility = View.VISIBLE
                        prevPriceText.visibility = View.VISIBLE
                        offText.text = String.format(getString(R.string.placeholder_off), d.discount)
                    }
                    // For a donation deal the previous-price view is shown even when the discount
                    // is zero, with "donate now" text in place of a price.
                    if (d.isDonationDeal) {
                        prevPriceText.visibility = View.VISIBLE
                        prevPriceText.text = getString(R.string.donate_now)
                        // The strike-through is cleared explicitly because a recycled view may
                        // still have it set from a non-donation deal.
                        prevPriceText.paintFlags = prevPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    } else if (!d.isDonationDeal) {
                        // A non-donation deal shows actualValue struck through. Whether it is
                        // visible comes only from the discount branch above.
                        prevPriceText.text = String.format(getString(R.string.placeholder_price), d.actualValue)
                        prevPriceText.paintFlags = prevPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    broughtText.text = d.totalBought.toString()
                    val status = d.status
                    if (status != null) {
                        // Only status 2 shows the new-deal badge. Statuses 1, 3 and every other
                        // value hide it.
                        when (status.toInt()) {
                            1 -> newDealBadge.visibility = View.GONE
                            2 -> newDealBadge.visibility = View.VISIBLE
                            3 -> newDealBadge.visibility = View.GONE
                            else -> newDealBadge.visibility = View.GONE
                        }
                    }

                    d.serviceModes.forEach {
                        // DELIVERY and LALAMOVE both turn on the delivery icon, and TAKEOUT turns
                        // on the takeout icon. Other modes change nothing, so a deal with no
                        // matching modes keeps both icons hidden.
                        if (it == DeliveryProvider.DELIVERY.value || it == DeliveryProvider.LALAMOVE.value) deliveryIcon.visibility = View.VISIBLE
                        else if (it == DeliveryProvider.TAKEOUT.value) takeoutIcon.visibility = View.VISIBLE
                    }

                }
            }
        }
    }

}
