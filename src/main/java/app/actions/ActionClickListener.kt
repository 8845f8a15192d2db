package app.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.myvouchers.VoucherListAdapter

/**
 * Click dispatcher of list rows: [index] names the action, [target] the adapter and [payload] the
 * row's holder. 7: a vouchers row's "track delivery" opens that order's tracking.
 */
class ActionClickListener(val index: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An index with no branch here makes the click do nothing.
        when (index) {
            // 1: a basket row's decrement button reports a decrement of that row's item.
            1 -> {
                // These casts throw ClassCastException when target or payload does not match what
                // the index expects.
                val adapter = target as app.basket.CartAdapter
                @Suppress("UNCHECKED_CAST")
                val item = payload as telvatix.ui.SectionedAdapterItem<app.model.CartItem>
                // When the adapter has no listener, the decrement is dropped.
                adapter.listener?.onQuantityChanged(app.elderix.AdjustType.DECREMENT, item.value)
            }
            7 -> {
                val adapter = target as VoucherListAdapter
                val holder = payload as RecyclerView.ViewHolder
                // adapterPosition is RecyclerView.NO_POSITION (-1) once the row is no longer
                // bound, and it is passed on unchanged.
                adapter.presenter.openOrder(holder.adapterPosition)
            }
            // 11: a popular search row searches for its term.
            11 -> {
                val adapter = target as autocomplete.PopularSearchAdapter
                val holder = payload as RecyclerView.ViewHolder
                adapter.presenter.selectPopularSearch(holder.adapterPosition)
            }
            // 8: the thank-you page's track button opens the tracking of the order just paid.
            8 -> {
                val activity = target as android.app.Activity
                // A payload that does not parse as a number opens tracking with ORDER_DEAL_ID -1.
                activity.startActivity(
                    android.content.Intent(activity, com.rennerel.metrodealandroid.view.tracking.TrackingActivity::class.java)
                        .putExtra("ORDER_DEAL_ID", (payload as String).toLongOrNull() ?: -1L)
                )
            }
        }
    }
}
