/*
 * Routes a click by actionId: 0 goes back, and any other value raises the presenter's count with
 * INCREMENT, the opposite of EldeRixClickListener's fallback.
 */
package app.elderix

import android.view.View
import com.rennerel.metrodealandroid.view.payment.elderix.EldeRixActivity

class QuantityClickListener(private val activity: EldeRixActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> activity.onBackPressed()
            else -> {
                activity.presenter.adjustQuantity(AdjustType.INCREMENT)
            }
        }
    }
}
