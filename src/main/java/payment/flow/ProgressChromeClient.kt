/*
 * Toggles the activity's progress bar from WebView load progress: it is shown while progress is
 * below 100 and hidden at 100, and updates are ignored once the activity is no longer alive.
 */
package payment.flow

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.rennerel.metrodealandroid.view.payment.paymenthandlers.TwoCTwoPWebViewActivity
import app.base.BaseActivity

class ProgressChromeClient(
    private val activity: TwoCTwoPWebViewActivity,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (!BaseActivity.isActivityAlive(activity)) return
        // For example, progress 40 with the bar gone makes it visible.
        if (newProgress < 100 && activity.binding.progressBar.visibility == View.GONE) {
            activity.binding.progressBar.visibility = View.VISIBLE
        }
        if (newProgress == 100) {
            activity.binding.progressBar.visibility = View.GONE
        }
    }
}
