/*
 * Drives the tracking screen. It owns the TrackingRepo that each PollTask reads and writes, plus a
 * Timer that startPolling creates and stopPolling cancels. Construction hands the presenter to the
 * view through showData.
 */
package tracking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Timer

class TrackingPresenterImpl(
    val view: TrackingView,
    private var amount: Long,
    private var transactionId: String?
) : TrackingPresenter {

    private var pollTimer: Timer? = null
    /**
     * The amount doubles as the repo id, so PollTask fetches by amount unless it is -1, and only
     * then by transaction id.
     */
    val tracking = TrackingRepo(transactionId, amount)

    init {
        view.showData(this)
    }

    override fun contactMerchant() {
        // Amount is preferred over transaction id; with amount -1 and no transaction id, nothing
        // is shown.
        if (amount != -1L) view.showTransaction(null, amount.toString())
        else if (transactionId != null) view.showTransaction(transactionId, null)
    }

    override fun startPolling() {
        // Repeated calls add no second timer. The first poll runs at once, then one runs every
        // 30000 ms (30 s).
        if (pollTimer == null) {
            pollTimer = Timer()
            pollTimer?.schedule(PollTask(this), 0, 30000)
        }
    }

    override fun stopPolling() {
        pollTimer?.cancel()
        // Reset to null so a later startPolling builds a new Timer, because a cancelled Timer
        // cannot be scheduled again.
        pollTimer = null
    }

    override fun setTransactionId(value: String) {
        transactionId = value
        // Also written to the repo, since PollTask reads the transaction id from there on its next
        // run.
        tracking.transactionId = value
    }

    /** Opens an SMS compose screen to the rider of the last polled result. */
    override fun callRider(activity: Activity) {
        try {
            // With no result, no driver, or no phone, the URI carries no number.
            val phone = tracking.result?.trackDriverDetails?.phone ?: ""
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
