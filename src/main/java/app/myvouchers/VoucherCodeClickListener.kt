/*
 * Click handler for a voucher row that asks the adapter's presenter to copy the code at the
 * holder's position; clicks on order rows do nothing.
 */
package app.myvouchers

import android.view.View

class VoucherCodeClickListener(private val item: Any, private val adapter: VoucherListAdapter, private val holder: VoucherListAdapter.BottomVoucherViewHolder): View.OnClickListener {

    override fun onClick(p0: View?) {
        val orderItem = item as OrderListItem

        if(orderItem.voucher != null) {
            adapter.presenter.copyVoucherCode(holder.adapterPosition)
        }
    }
}
