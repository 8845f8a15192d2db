/*
 * Shows deals as cards in a RecyclerView. The list lives in an AsyncListDiffer, which works out
 * the changes between old and new lists and notifies this adapter, so callers hand new lists to
 * differ instead of editing items in place. onCreateViewHolder inflates a card binding.
 * onBindViewHolder fills it from the deal at that position and attaches a DealClickListener that
 * carries the deal and its id. Two optional callbacks let the owner hear about card taps and about
 * cards attaching to the window.
 */
package app.deal.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.metrodealandroid.databinding.CardDealBinding
import app.deals.Deal
import app.ui.section.BaseViewHolder
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R

/**
 * MARK: - Setup
 */
internal class DealAdapter : RecyclerView.Adapter<DealAdapter.DealViewHolder>() {

    /**
     * Invoked by DealClickListener before the detail screen starts; when null, a tap only opens
     * the detail screen.
     */
    internal var onDealClick: ((Deal) -> Unit)? = null
    /**
     * Fires each time any card view is attached, so it runs many times while the list scrolls.
     */
    internal var onAttached: (() -> Unit)? = null

    /**
     * Source of truth for getItemCount and onBindViewHolder; DealDiffCallback matches items by id
     * and compares their contents by equality.
     */
    val differ = AsyncListDiffer(this, DealDiffCallback())

    /*
     * MARK: - RecyclerView.Adapter
     */

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {

        // The position comes from RecyclerView and stays below currentList.size, which is what
        // getItemCount reports.
        val deal: Deal = differ.currentList[position]

        with(holder.binding) {

            Glide.with(rootView.context).load(deal.imageUrl).into(ivDealImage)
            Glide.with(rootView.context).load(deal.merchantLogoUrl).into(ivMerchantLogo)

            tvMerchant.text = deal.merchantName
            tvRating.text = "4.5"
            tvReviews.text =
                holder.getString(R.string.reviews_number).format(100)
            tvBought.text =
                holder.getString(R.string.bought_number).format(deal.boughtCount)
            tvTitle.text = deal.title
            tvOriginalPrice.text =
                holder.getString(R.string.placeholder_price).format(deal.originalPrice)
            // Strikes through the pre-discount price so it reads apart from the current price
            // below it.
            tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPrice.text = holder.getString(R.string.placeholder_price).format(deal.price)
            tvPercentOff.text =
                holder.getString(R.string.placeholder_off).format(deal.percentOff)

            llReviews.visibility = View.GONE
            // isInfoVisible is a constant true in DealViewHolder, so this always resolves to
            // VISIBLE.
            llInfo.visibility = if (holder.isInfoVisible) View.VISIBLE else View.GONE

            // A listener is set only when the deal has an id, because the detail screen is started
            // by id.
            deal.id?.let { dealId ->
                rootView.setOnClickListener(
                    DealClickListener(
                        adapter = this@DealAdapter,
                        deal = deal,
                        dealId = dealId
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = CardDealBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DealViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: DealViewHolder) {
        super.onViewAttachedToWindow(holder)
        onAttached?.invoke()
    }

    /*
     * MARK: - View Holder
     */

    internal inner class DealViewHolder(val binding: CardDealBinding) :
        BaseViewHolder<Deal>(binding) {
        internal val isInfoVisible: Boolean = true
    }

    /*
     * MARK: - Differ
     */

    private class DealDiffCallback : DiffUtil.ItemCallback<Deal>() {

        /**
         * Checked only after areItemsTheSame is true; when it is false, the card is rebound with
         * the new deal.
         */
        override fun areContentsTheSame(oldItem: Deal, newItem: Deal) = oldItem == newItem
        /**
         * Two deals whose ids are both null count as the same item.
         */
        override fun areItemsTheSame(oldItem: Deal, newItem: Deal) = oldItem.id == newItem.id
    }
}
