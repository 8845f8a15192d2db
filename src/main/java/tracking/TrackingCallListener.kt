/*
 * Click handler whose behaviour is fixed by action. An action of 0 opens the dialer with the
 * activity's merchant number. Any other value asks the presenter to contactMerchant, which shows
 * the amount or transaction id.
 */
package tracking

import android.content.Intent
import android.net.Uri
import android.view.View
import com.rennerel.metrodealandroid.view.tracking.TrackingActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TrackingCallListener(private val activity: TrackingActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + activity.merchantNumber)
                activity.startActivity(intent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            else -> activity.presenter.contactMerchant()
        }
    }
}
