package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.deals.DealSummary
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

/**
 * Shown on a sold-out deal: lists other deals to buy instead; tapping one opens its detail screen.
 */
class SoldOutRecommendDialog : BottomSheetDialogFragment() {

    var deals: List<DealSummary> = listOf()

    companion object {
        @JvmStatic
        fun showDialogFragment(fragmentManager: FragmentManager, deals: List<DealSummary>) {
            SoldOutRecommendDialog().apply { this.deals = deals }.show(fragmentManager, "SoldOutRecommendDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The deals are not kept; the detail screen shows a new sheet when it reloads the deal.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            for (deal in deals) {
                addView(TextView(context).apply {
                    text = "${deal.dealTitle}\n${deal.supplierName}"
                    setPadding(32, 24, 32, 24)
                    setOnClickListener {
                        DealDetailActivity.start(context, deal.dealId)
                        dismiss()
                    }
                })
            }
        }
    }
}
