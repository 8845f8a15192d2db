/*
 * Paged RecyclerView adapter that inflates one row layout per result and fills it from a
 * SearchResultDeal: titles, prices, discount, sold count, distance, thumbnail and service-mode
 * icons. Each bind also installs a row click listener. The shared diff callback supplied to the
 * PagedListAdapter constructor decides how list updates are applied.
 */
package search3

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchResultItemBinding
import app.location.DeliveryProvider
import app.notification.NotificationClickListener
import app.search.SearchResultDeal
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import images.DrawableResolver
import androidx.paging.PagedListAdapter

class DealsAdapter : PagedListAdapter<SearchResultDeal, RecyclerView.ViewHolder>
(
    DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates DealViewHolder instances.
        val searchDealViewHolder = holder as DealViewHolder

        // getItem can return null for a paged slot that is not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let {

            searchDealViewHolder.run {

                bind(it)

                // The listener is set again on every bind, so a recycled row always refers to the
                // item it currently shows.
                binding.root.setOnClickListener(NotificationClickListener(it, this@DealsAdapter, this, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {

        val binding = SearchResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DealViewHolder(binding)
    }

    class DealViewHolder(
        val binding: SearchResultItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(
            searchItem: SearchResultDeal
        ) {
            binding.run {

                // Both icons are reset on every bind because holders are reused, and only the
                // service modes parsed below switch them back on.
                deliveryIcon.visibility =  View.GONE
                takeoutIcon.visibility = View.GONE

                // Encoded ampersands in the text are shown as plain ampersands, for example "A
                // &amp; B" becomes "A & B".
                titleText.text = searchItem.supplierName?.replace("&amp;", "&")

                subTitleText.text = searchItem.title?.replace("&amp;", "&")

                priceText.apply {

                    val formatString = root.context.getString(R.string.placeholder_price_string)

                    text = String.format(formatString, searchItem.price)
                }

                val off = searchItem.discount
                // A discount of "0" or null hides both the discount label and the previous price,
                // and any other string shows both.
                if (off == "0" || off == null) {
                    offText.visibility = View.GONE
                    prevPriceText.visibility = View.GONE
                } else {
                    offText.visibility = View.VISIBLE
                    prevPriceText.visibility = View.VISIBLE
                    offText.apply {
                        val formatString = root.context.getString(R.string.placeholder_off_string)
                        text = String.format(formatString, off)
                    }
                }

                // The previous price text is filled even while the view is hidden. OR-ing the
                // strike-through flag is harmless when a recycled view already has it.
                prevPriceText.apply {
                    val formatString = root.context.getString(R.string.placeholder_price_string)
                    text = String.format(formatString, searchItem.value)
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                broughtText.text = searchItem.soldCount.toString()

                distanceText.apply {
                    // A null distance hides the label. Otherwise the value is divided by 1000
                    // before formatting, so 2500 is passed as 2.5.
                    val distance = searchItem.distance
                    if (distance == null) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text =
                            root.context.getString(
                                R.string.placeholder_distance,
                                (distance.toDouble() / 1000)
                            )
                    }
                }

                Glide
                    .with(root.context)
                    .load(searchItem.image)
                    .apply(
                        DrawableResolver.resolve(
                            R.drawable.ic_placeholder_thumbnail
                        ).centerCrop()
                    )
                    .into(imageView)

                // A comma-separated mode string such as "a,b" is checked part by part, and values
                // matching no provider are ignored. DELIVERY and LALAMOVE both show the delivery
                // icon.
                searchItem.serviceMode?.split(",")?.forEach { mode ->

                    when(mode){

                        DeliveryProvider.DELIVERY.value,

                        DeliveryProvider.LALAMOVE.value -> deliveryIcon.visibility = View.VISIBLE

                        DeliveryProvider.TAKEOUT.value -> takeoutIcon.visibility = View.VISIBLE

                    }
                }
            }
        }
    }

    class DealDiffCallback :DiffUtil.ItemCallback<SearchResultDeal>(){

            override fun areContentsTheSame(
            oldItem: SearchResultDeal,
            newItem: SearchResultDeal
        ): Boolean = oldItem.dealId == newItem.dealId

        override fun areItemsTheSame(
            oldItem: SearchResultDeal,
            newItem: SearchResultDeal
        ): Boolean = oldItem::class == newItem::class
    }

    companion object {

        /**
         * One shared instance serves as the diff callback for the adapter's constructor.
         */
        val DIFF_CALLBACK = DealDiffCallback()

    }

    var onDealClick:((SearchResultDeal)->Unit)? = null
}
