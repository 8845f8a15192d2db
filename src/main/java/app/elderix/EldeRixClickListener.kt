/*
 * Routes a click by actionId: 0 goes back, 1 confirms the presenter's selection, and any other
 * value lowers the presenter's count with DECREMENT.
 */
package app.elderix

import android.view.View
import com.rennerel.metrodealandroid.view.payment.elderix.EldeRixActivity

class EldeRixClickListener(private val activity: EldeRixActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> activity.onBackPressed()
            1 -> activity.presenter.confirmSelection()
            else -> {
                activity.presenter.adjustQuantity(AdjustType.DECREMENT)
            }
        }
    }
}
