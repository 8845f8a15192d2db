/*
 * Gives every URL the web view is about to load to the activity's paymentUrlHandler. Both the
 * string overload and the request overload are covered, and a null URL or request returns false so
 * loading goes ahead.
 */
package webpayment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity

class PaymentWebViewClient(
    private val activity: PaymentWebViewActivity
) : WebViewClient() {
    
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return url?.let { activity.paymentUrlHandler.handleUrl(it) } ?: false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.url?.let { 
            activity.paymentUrlHandler.handleUrl(it.toString()) 
        } ?: false
    }
}
