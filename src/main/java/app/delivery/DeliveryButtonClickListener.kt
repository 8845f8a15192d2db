/*
 * Routes a click to the delivery input activity's presenter by type: 0 requests time slots, 1
 * submits, and any other value moves on to the next step.
 */
package app.delivery

import android.view.View
import com.rennerel.metrodealandroid.view.payment.dealiveryinput.DealiveryInputActivity

class DeliveryButtonClickListener(val activity: DealiveryInputActivity, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                activity.presenter.onTimeSlotsRequested()
            }
            1 -> {
                activity.presenter.submit()
            }
            else -> {
                activity.presenter.onNextClicked()
            }
        }
    }

}
