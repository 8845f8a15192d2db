/*
 * Routes a click to one presenter or activity call, chosen by the index fixed at construction.
 */
package app.dalnerix

import android.view.View
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity

class DalneRixClickListener(
    val activity: DalneRixPaymentActivity,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 calls onStart, 1 calls onPaymentCancelled, and any other value, negatives
        // included, falls back to onBackPressed.
        when(index) {
            0 -> { activity.presenter.onStart() }
            1 -> { activity.presenter.onPaymentCancelled() }
            else -> { activity.onBackPressed() }
        }
    }
}
