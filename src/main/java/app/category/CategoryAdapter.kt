/*
 * Shows paged Deal2 items as deal cards and sends clicks to the presenter. The diff callback
 * treats items with the same dealId as the same entry and uses equals to decide whether a card
 * must be rebound. Each holder loads the image with Glide, fills in price, discount or donation
 * text, the new-deal badge and the service-mode icons. The image size comes from the shared
 * ImageDimens, which ItemLayoutListener sets from the first measured holder.
 */
package app.category

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.location.DeliveryProvider
import app.model.Deal2
import app.base.BaseViewHolder
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennerel.metrodealandroid.R
import app.binding.DealItemBinding

class CategoryAdapter(val presenter: CategoryPresenter) : PagedListAdapter<Deal2, CategoryAdapter.ItemViewHolder>(diffCallback) {

  class ItemDiffCallback : DiffUtil.ItemCallback<Deal2>() {

    override fun areItemsTheSame(oldItem: Deal2, newItem: Deal2): Boolean {
      return oldItem.dealId == newItem.dealId
    }

    override fun areContentsTheSame(oldItem: Deal2, newItem: Deal2): Boolean {
      return oldItem == newItem
    }

  }
  inner class ItemViewHolder(val binding: DealItemBinding) : BaseViewHolder(binding.root) {

    override fun bind(item: Any) {
      with(binding) {
        // Holders are reused, so both icons are reset here. The service-mode loop below only ever
        // turns them on.
        deliveryIcon.visibility = View.GONE
        takeoutIcon.visibility = View.GONE
        // The image size is measured once from the first laid out item
        if (ImageDimens.width <= 0) {
          // Until a width is stored, every bind registers its own listener, and each one removes
          // itself after its first layout.
          imageContainer.viewTreeObserver.addOnGlobalLayoutListener(ItemLayoutListener(this@ItemViewHolder))
        }
        imageContainer.layoutParams = imageContainer.layoutParams.apply {
          height = ImageDimens.height
        }
        if (item is Deal2) {
          val request = Glide.with(binding.root.context)
            .load(item.imageMed)
          val options = RequestOptions()
            .placeholder(R.drawable.ic_placeholder_thumbnail)
            .centerCrop()
          // Glide gets a fixed size only once both dimensions have been measured. Before that the
          // request carries no size override.
          if (ImageDimens.width > 0 && ImageDimens.height > 0) {
            options.override(ImageDimens.width, ImageDimens.height)
          }
          request.apply(options).into(image)
          binding.titleText.text = item.supplierName
          binding.subtitleText.text = item.title
          binding.priceText.text = getString(R.string.placeholder_price).format(item.price)
          // A zero discount hides both the off label and the previous price. Any other value shows
          // both.
          if (item.discount == 0) {
            offText.visibility = View.GONE
            prevPriceText.visibility = View.GONE
          } else {
            offText.visibility = View.VISIBLE
            prevPriceText.visibility = View.VISIBLE
            offText.text = getString(R.string.placeholder_off).format(item.discount)
          }
          // This runs after the discount branch, so a donation deal always shows the
          // previous-price view, with donate text and no strikethrough. For a non-donation deal
          // with zero discount, the struck-through value is set but stays hidden.
          if (item.isDonationDeal) {
            prevPriceText.visibility = View.VISIBLE
            prevPriceText.text = getString(R.string.donate_now)
            prevPriceText.paintFlags = prevPriceText.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
          } else {
            prevPriceText.text = getString(R.string.placeholder_price).format(item.actualValue)
            prevPriceText.paintFlags = prevPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
          }
          binding.broughtText.text = item.totalBought.toString()
          // Status 2 shows the badge and any other value hides it. A null status leaves the badge
          // as the recycled holder last had it.
          item.status?.let { status ->
            when (status) {
              2 -> {
                newDealBadge.visibility = View.VISIBLE
              }
              3 -> {
                newDealBadge.visibility = View.GONE
              }
              1 -> {
                newDealBadge.visibility = View.GONE
              }
              else -> newDealBadge.visibility = View.GONE
            }
          }
          // DELIVERY and LALAMOVE both turn on the delivery icon, TAKEOUT turns on the takeout
          // icon, and other modes are ignored.
          for (mode in item.getServiceModes()) {
            when {
              mode == DeliveryProvider.DELIVERY.value ||
                  mode == DeliveryProvider.LALAMOVE.value -> {
                deliveryIcon.visibility = View.VISIBLE
              }
              mode == DeliveryProvider.TAKEOUT.value -> {
                takeoutIcon.visibility = View.VISIBLE
              }
            }
          }
        }
      }
    }

  }

  companion object {
    /**
     * One callback instance is shared by every adapter.
     */
    val diffCallback: ItemDiffCallback = ItemDiffCallback()
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = getItem(position)
    // A null item, such as a paging placeholder, leaves the holder with its previous contents and
    // click listener.
    if (item != null) {
      holder.itemView.tag = item
      (holder).bind(item)
      // The click reads the item by the holder's current adapter position.
      holder.itemView.setOnClickListener {
        // The position is read when the click happens, so it stays correct after items move.
        // NO_POSITION, when the holder is not bound to a position, is ignored.
        val current = holder.adapterPosition
        if (current != RecyclerView.NO_POSITION) presenter.onItemClick(current)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val binding = DealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding)
  }

}
