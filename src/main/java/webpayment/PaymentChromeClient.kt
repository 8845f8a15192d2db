/*
 * Keeps the payment activity's progress bar visible while a page loads and hides it once progress
 * reaches 100.
 */
package webpayment

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.base.BaseActivity
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity

class PaymentChromeClient(
    private val activity: PaymentWebViewActivity
) : WebChromeClient() {
    
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Skips all updates unless isActivityAlive reports the activity alive, so the binding is
        // not touched otherwise.
        if (!BaseActivity.isActivityAlive(activity)) return
        
        if (newProgress < 100) {
            if (activity.binding.progressBar.visibility == View.GONE) {
                activity.binding.progressBar.visibility = View.VISIBLE
            }
        }
        if (newProgress == 100) {
            activity.binding.progressBar.visibility = View.GONE
        }
    }
}
