/*
 * Shows a list of deals as cards, with one view type for every row. onBindViewHolder asks the
 * listener whether the deal at that position is a favorite and stores the answer on the holder
 * before calling bind, which reads it to choose the heart icon. Taps on the card and on the heart
 * report the position to the listener. With no listener set, every deal shows as not favorite and
 * taps do nothing.
 */
package telvatix.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.SpecialDealBinding
import app.location.DeliveryProvider
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import images.DrawableResolver
import app.model.Deal3
import util2.firstNonEmpty

class SpecialDealAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Count and binding read this list directly, so replacing or changing it needs an adapter
     * notification before the change shows.
     */
    var mDeals: ArrayList<Deal3> = ArrayList()

    interface SpecialDealListener {
        fun onDealClicked(position: Int)
        fun onFavoriteClicked(position: Int)
        fun isFavorite(position: Int): Boolean
    }

    var listener: SpecialDealListener? = null

    class SpecialDealViewHolder(val binding: SpecialDealBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Clearing the header first cancels any image load still pending from the deal this
            // recycled holder showed before.
            Glide.with(binding.root.context).clear(binding.ivHeader)

            val context = binding.root.context
            binding.flImageContainer.viewTreeObserver.addOnGlobalLayoutListener(DealImageLayoutListener(this, context))

            if (item is Deal3) {
                binding.tvSupplierName.text = item.title
                binding.tvSubTitle.text = item.subTitle
                binding.tvPrice.text = String.format(getString3(R.string.placeholder_price), item.price)
                binding.tvOff.text = String.format(getString3(R.string.placeholder_off), item.offPercent)
                binding.tvBrought.text = item.broughtCount.toString()
                binding.tvPrevPrice.text = String.format(getString3(R.string.placeholder_price), item.prevPrice)
                // The strike-through is ORed onto the existing flags, so other paint flags stay
                // set.
                binding.tvPrevPrice.paintFlags = binding.tvPrevPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Header image: taken from the deal's image list, else the fallback URL
                val listOfImages = item.getImageList()
                // When the image list is null or firstNonEmpty yields null, fallbackImageUrl is
                // used instead.
                val url = listOfImages.let {
                    listOfImages?.firstNonEmpty()
                } ?: item.fallbackImageUrl
                Glide.with(binding.root.context)
                        .load(url)
                        .apply(DrawableResolver.getDrawable(R.drawable.ic_placeholder_thumbnail).clone())
                        .into(binding.ivHeader)

                // Avatar and delivery icons
                Glide.with(binding.root.context)
                        .load(item.avatarUrl)
                        .apply(DrawableResolver.getDrawable(R.drawable.ic_avatar_placeholder).clone())
                        .into(binding.imgAvatar)
                // Icons are hidden first, then shown for each provider of this deal.
                binding.imgDelivery.visibility = View.GONE
                binding.imgTakeout.visibility = View.GONE
                // Both delivery constants show the delivery icon, the pickup constant shows the
                // takeout icon, and any other provider leaves both icons hidden.
                item.getDeliveryProviders().forEach { provider ->
                    when (provider) {
                        DeliveryProvider.UberEatDelivery -> binding.imgDelivery.visibility = View.VISIBLE
                        DeliveryProvider.UberEatPickup -> binding.imgTakeout.visibility = View.VISIBLE
                        DeliveryProvider.DirectDelivery -> binding.imgDelivery.visibility = View.VISIBLE
                        else -> {
                        }
                    }
                }

                // favorite must be set before bind is called, as onBindViewHolder does.
                if (favorite) {
                    binding.imgFavorite.setImageResource(R.drawable.ic_is_favorite)
                } else {
                    binding.imgFavorite.setImageResource(R.drawable.ic_favorite_white)
                }
            }
        }

        /**
         * Defaults to not favorite; onBindViewHolder overwrites it on each bind.
         */
        var favorite = false
    }

    override fun getItemCount(): Int {
        return mDeals.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpecialDealViewHolder
        val item = mDeals[position]
        viewHolder.favorite = listener?.isFavorite(position) ?: false
        viewHolder.bind(item)
        viewHolder.binding.root.setOnClickListener {
            listener?.onDealClicked(position)
        }
        viewHolder.binding.imgFavorite.setOnClickListener {
            listener?.onFavoriteClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is inflated without the parent, so the card's root layout params are not
        // taken from the list.
        val binding = SpecialDealBinding.inflate(LayoutInflater.from(parent.context))
        return SpecialDealViewHolder(binding)
    }

}
