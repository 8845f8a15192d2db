/*
 * Shows notification rows in a RecyclerView, each with an image, title and message. The list is
 * held by an AsyncListDiffer, which compares each submitted list with the current one using
 * NotificationDiffCallback and sends the resulting row updates to this adapter. When a row is
 * bound, it gets a NotificationClickListener with type 0. On click, that listener calls
 * onItemClickListener and then opens the item's deeplink through DeepLinkEntryActivity when one is
 * set.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.ItemListNotificationsBinding
import app.model.Notification as NotificationItem
import app.ui.section.BaseViewHolder

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * The differ owns the current list, and getItemCount and onBindViewHolder both read it, so new
     * data must arrive through submitList.
     */
    private val differ = AsyncListDiffer(this, NotificationDiffCallback())

    /**
     * NotificationClickListener calls this before any deep link is launched; when it is null,
     * clicks only follow the deeplink.
     */
    var onItemClickListener: ((NotificationItem) -> Unit)? = null
    override fun getItemCount(): Int = differ.currentList.size

    /** Shows these notifications in place of the ones shown. */
    fun submitList(items: List<NotificationItem>) = differ.submitList(items)

    fun updateItems(items: List<NotificationItem>) = submitList(items)

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The position indexes the list the differ last applied, which is the list the
        // RecyclerView was told about.
        val item = differ.currentList[position]
        // The placeholder shows while Glide loads item.image, and centerCrop fills imgImage
        // without distorting the image.
        val options = RequestOptions().placeholder(R.drawable.ic_placeholder_thumbnail)
        Glide.with(holder.binding.root.context)
            .load(item.image)
            .apply(options.centerCrop())
            .into(holder.binding.imgImage)
        with(holder) {
            binding.tvTitle.text = item.title
            binding.tvNotificationDetails.text = item.message

            with(binding) {
                // The listener is replaced on each bind so that a recycled holder reports its
                // current item. The arguments must be in the order (adapter, item, holder) with
                // type 0, because NotificationClickListener casts them in that order.
                cardView.setOnClickListener(
                    NotificationClickListener(
                        this@NotificationAdapter,
                        item,
                        holder,
                        0
                    )
                )
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = ItemListNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    inner class NotificationViewHolder(val binding: ItemListNotificationsBinding) :
        BaseViewHolder<NotificationItem>(binding)


    class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationItem>() {
        override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
            // A row counts as the same item only when both id and title match. For example, if the
            // title changes but the id stays the same, the row is removed and inserted again
            // rather than updated in place.
            return oldItem.id == newItem.id && oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: NotificationItem,
            newItem: NotificationItem
        ): Boolean {
            // When the model's equals returns false, the row is rebound with the new item.
            return oldItem == newItem
        }
    }
}
