/*
 * Receives AppsFlyer deep-link results, URL-decodes the link's deepLinkValue as UTF-8, parses the
 * decoded text as a Uri and passes it to the activity presenter's handleUri.
 */
package app.deeplink

import android.net.Uri
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import java.net.URLDecoder

class AppsFlyerDeepLinkListener(private val activity: DeepLinkEntryActivity): DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        deepLinkResult.deepLink.apply {
            // Any exception thrown while decoding, parsing or handling the value is caught here,
            // and nothing else is done for that link.
            try {
                URLDecoder.decode(deepLinkValue, "UTF-8")?.apply {
                    Uri.parse(this)?.apply {
                        activity.presenter.handleUri(this)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
