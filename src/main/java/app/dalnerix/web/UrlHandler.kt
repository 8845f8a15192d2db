/*
 * Intercepts web-view URLs by case-insensitive substring match and routes each one to an optional
 * callback. The first pattern that matches wins. A match returns true even when its callback is
 * null, so the page load is still suppressed, and an unmatched URL returns false.
 */
package app.dalnerix.web

import android.net.Uri

class UrlHandler(private val posthogAnonymousID: String) {

    var onStoreClick: ((Uri) -> Unit)? = null
    var onLoginClick: (() -> Unit)? = null
    var onGiftOrderClick: ((String) -> Unit)? = null
    var onMyGiftsClick: (() -> Unit)? = null

    fun handleUrl(url: String): Boolean {
        return when {
            url.contains("https://www.shop.example/login", true) -> {
                onLoginClick?.invoke()
                true
            }
            url.contains("dalnerix_order", true) -> {
                onGiftOrderClick?.let {
                    val digest = Uri.parse(url).getQueryParameter("digest")
                    it.invoke(digest.orEmpty())
                }
                true
            }
            url.contains("my_metrogifts.php", true) -> {
                onMyGiftsClick?.invoke()
                true
            }
            // This check must stay after the login check: the login URL also contains this prefix
            // and would otherwise be treated as a store link with extra parameters.
            url.contains("https://www.shop.example/", true) -> {
                onStoreClick?.let {
                    val uri = Uri.parse(url)
                            .buildUpon()
                            .appendQueryParameter("mode", "app")
                            .appendQueryParameter("anonymousID", posthogAnonymousID)
                            .build()

                    it.invoke(uri)
                }
                true
            }
            else -> false
        }
    }

}
