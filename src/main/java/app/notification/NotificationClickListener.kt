package app.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import app.search.SearchResultDeal
import search3.DealsAdapter
import app.model.Notification as NotificationItem

// Shared click handler: type 0 handles a notification row, any other type handles a deal row
class NotificationClickListener(
    private val first: Any,
    private val second: Any,
    private val holder: RecyclerView.ViewHolder,
    private val type: Int
) : View.OnClickListener {

    /**
     * The casts assume the constructor argument order for each type; a mismatched order throws
     * ClassCastException on click.
     */
    override fun onClick(v: View?) {
        when (type) {
        0 -> {
            val adapter = first as NotificationAdapter
            val item = second as NotificationItem
            val viewholder = holder as NotificationAdapter.NotificationViewHolder
            // The callback runs before deep-link navigation; items without a deeplink only notify
            // the callback.
            adapter.onItemClickListener?.invoke(item)
            item.deeplink?.let {
                DeepLinkEntryActivity.Launcher.start(viewholder.binding.root.context, android.net.Uri.parse(it))
            }

        }
        else -> {
            val item = first as SearchResultDeal
            val adapter = second as DealsAdapter
            val viewholder = holder as DealsAdapter.DealViewHolder
            // The callback and navigation are skipped when dealId is null or non-numeric.
            val id = item.dealId?.toLongOrNull() ?: return
            adapter.onDealClick?.invoke(item)
            // Navigate to detail screen
            DealDetailActivity.launch(
                viewholder.binding.root.context,
                id
            )
        }
    }
}
}
