/*
 * Feeds an https FAQ link to DeepLinkEntryActivity as its URI extra. The link must open in the
 * app's WebViewActivity, loading exactly that URL with JavaScript turned off.
 */
package profile

import android.content.Intent
import android.net.Uri
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import com.rennerel.metrodealandroid.view.webview.WebViewActivity
import gifts.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aFaqLinkOpensItsPageInTheAppsWebView() {
        val link = "https://www.shop.example/faq"
        // setup() takes the entry activity through create, start and resume, so its routing has
        // run before the started intent is read.
        Robolectric.buildActivity(DeepLinkEntryActivity::class.java,
            Intent(app, DeepLinkEntryActivity::class.java).putExtra("URI", Uri.parse(link))).setup()
        val intent = awaitStartedIntent()
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val page = launch<WebViewActivity>(intent)
        assertEquals(link, shadowOf(page.binding.webView).lastLoadedUrl)
        assertFalse(page.binding.webView.settings.javaScriptEnabled)
    }
}
