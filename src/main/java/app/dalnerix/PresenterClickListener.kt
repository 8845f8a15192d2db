/*
 * Click listener whose construction index picks the presenter call: 0 calls onStop, and every
 * other value calls onRedeemRequested.
 */
package app.dalnerix

import android.view.View
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity

class PresenterClickListener(
    val activity: DalneRixPaymentActivity,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> { activity.presenter.onStop() }
            else -> { activity.presenter.onRedeemRequested() }
        }
    }
}
