/*
 * Routes a click by type: 0 asks the presenter for time options, and any other value acts as the
 * activity's back press.
 */
package app.delivery

import android.view.View
import com.rennerel.metrodealandroid.view.payment.dealiveryinput.DealiveryInputActivity

class NavigationClickListener(val activity: DealiveryInputActivity, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                activity.presenter.onTimeOptionsRequested()
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }

}
