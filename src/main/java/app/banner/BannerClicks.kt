package app.banner

import android.content.Intent
import android.net.Uri
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import com.rennerel.metrodealandroid.view.webview.WebViewActivity

/**
 * Opens what a home banner points at: its deep link through the deep-link entry screen, else its
 * custom URL in the web view, else its special's deal list, else its deal.
 */
fun MainActivity.onBannerClicked(
    customUrl: String,
    imageUrl: String,
    specialId: String,
    title: String,
    dealId: Long,
    deeplink: String,
    isCustomUrl: Boolean
) {
    // A special id that is not a number becomes -1, which the special branch below skips.
    val special = specialId.toLongOrNull() ?: -1L
    // The first match wins, in this order: deep link, then custom URL, then special, then deal.
    when {
        deeplink.isNotEmpty() -> DeepLinkEntryActivity.Launcher.start(this, Uri.parse(deeplink))
        // An empty custom URL falls through to the special, even when isCustomUrl is true.
        isCustomUrl && customUrl.isNotEmpty() -> startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("URL", customUrl)
            putExtra("TITLE", title)
            putExtra("IS_SPECIAL_CUSTOM", true)
        })
        special > 0 -> startActivity(Intent(this, SpecialDealsActivity::class.java).apply {
            putExtra("SPECIAL_ID", special)
            putExtra("TITLE", title)
        })
        // When no branch matches, the click does nothing.
        dealId > 0 -> DealDetailActivity.start(this, dealId)
    }
}
