/*
 * Hands every URL the WebView is about to load to the activity's bridge, whose handleUrl result
 * decides whether the WebView skips it.
 */
package payment.flow

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennerel.metrodealandroid.view.payment.paymenthandlers.TwoCTwoPWebViewActivity

class UrlInterceptClient(
    private val activity: TwoCTwoPWebViewActivity,
) : WebViewClient() {

    /**
     * A null URL returns false, which leaves loading to the WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        url?.let { activity.bridge.handleUrl(it) } ?: false


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        request?.url?.let { activity.bridge.handleUrl(it.toString()) } ?: false

}
