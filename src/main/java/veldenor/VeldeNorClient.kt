/*
 * Passes each URL the WebView offers to the activity's RedeemUrlHandler. A true result stops the
 * WebView from loading that URL itself.
 */
package veldenor

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennerel.metrodealandroid.view.redeemcredits.WebRedeemCreditsActivity

class VeldeNorClient(val activity: WebRedeemCreditsActivity) : WebViewClient() {

        /**
         * Older Android versions call this String overload; both overloads route the same way. A
         * null URL or request returns false, so the WebView loads normally.
         */
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return url?.let(activity.handler::handleUrl) ?: false
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                return request?.url?.toString()?.let(activity.handler::handleUrl) ?: false
        }
}
