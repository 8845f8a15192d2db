package app.popups

import android.content.Context
import android.net.Uri
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity

/** Opens a promotion's link through the deep-link entry screen, which routes it; no link, nothing opens. */
fun Context.applyLinkFromPromotion(url: String?) {
    // A null or empty link returns before any screen starts.
    if (url.isNullOrEmpty()) return
    DeepLinkEntryActivity.Launcher.start(this, Uri.parse(url))
}
