/*
 * Sends each navigation the web view attempts to the activity's UrlHandler; returning true keeps
 * the web view from loading that URL itself.
 */
package app.dalnerix.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity

class UrlOverrideClient(private val activity: DalnerixActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return url?.let {
            activity.handler.handleUrl(it)
        } ?: false
    }

    /**
     * Both overloads treat a missing URL as unhandled, so loading goes ahead.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.url?.let {
            activity.handler.handleUrl(it.toString())
        } ?: false
    }
}
