/*
 * Handles a tap on a deal card: it first calls the adapter's onDealClick with the deal, then opens
 * the detail screen for the stored id.
 */
package app.deal.list

import android.view.View
import app.deals.Deal
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

internal class DealClickListener(
    private val adapter: DealAdapter,
    private val deal: Deal,
    private val dealId: Long
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onDealClick?.invoke(deal)
        DealDetailActivity.Launcher.start(v.context, dealId)
    }
}
