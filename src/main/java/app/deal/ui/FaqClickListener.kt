/*
 * Handles FAQ clicks on the deal detail screen. Kind HELP asks the presenter to open the FAQ. Any
 * other kind shows an FaqSheet bottom sheet, with the activity as its listener, and logs a
 * "click_faq" analytics event for the current deal.
 */
package app.deal.ui

import android.os.Bundle
import android.view.View
import app.bottomsheet.FaqSheet
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

class FaqClickListener(
        val activity: DealDetailActivity,
        val kind: Int
) : View.OnClickListener {

    companion object {
        const val HELP = 0
    }

    override fun onClick(view: View?) {
        when (kind) {
            HELP -> {
                activity.presenter.openFaq()
            }
            else -> {
                val fragmentManager = activity.supportFragmentManager
                val dialog = FaqSheet()
                dialog.listener = activity
                dialog.show(fragmentManager, "BottomSheetChoiceDialog")
                // When there is no current deal, the sheet is still shown but no event is logged.
                activity.presenter.currentDeal()?.apply {
                    clickFaq(dealId, title, supplier)
                }
            }
        }
    }

    /**
     * Puts the deal id, title and supplier into a Bundle and logs it under the event name
     * "click_faq".
     */
    private fun clickFaq(
            dealId: Long,
            dealTitle: String,
            supplier: String
    ) {
        logAnalyticsEvent(
                Bundle().apply {
                    putLong(
                            "deal_id",
                            dealId
                    )
                    putString(
                            "deal_title",
                            dealTitle
                    )
                    putString("deal_merchant", supplier)
                }, "click_faq"
        )
    }

}
