/*
 * Presenter contract for tracking: merchant contact, rider SMS, transaction id, and polling
 * control.
 */
package tracking

import android.app.Activity
import app.base.Controllable

interface TrackingPresenter : Controllable {
    fun contactMerchant()
    fun startPolling()
    fun stopPolling()
    fun setTransactionId(value: String)
    fun callRider(activity: Activity)
}
