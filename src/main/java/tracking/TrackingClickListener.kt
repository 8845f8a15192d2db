/*
 * Click handler chosen by action. An action of 0 closes the tracking activity. Any other value
 * opens an SMS composer addressed to the merchant number with a prefilled body.
 */
package tracking

import android.content.Intent
import android.net.Uri
import android.view.View
import com.rennerel.metrodealandroid.view.tracking.TrackingActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TrackingClickListener(private val activity: TrackingActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            else -> try {
                val uri = Uri.parse("smsto:${activity.merchantNumber}")
                val i = Intent(Intent.ACTION_SENDTO, uri)
                i.putExtra("sms_body", "Here goes your message...")
                activity.startActivity(i)
            } catch (e: Exception) {
                // If the composer cannot be started, the failure is recorded and the click does
                // nothing more.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
