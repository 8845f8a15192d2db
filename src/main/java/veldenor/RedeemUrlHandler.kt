/*
 * Decides which WebView URLs the app takes over and routes them to the callbacks. Forwarded URLs
 * are tagged with mode=app and the anonymous ID. handleUrl returns true for any URL it claims,
 * even when the matching callback is unset, and false for all others.
 */
package veldenor

import android.net.Uri

class RedeemUrlHandler(val posthogAnonymousID: String) {

        var onGeneralUrl: ((Uri) -> Unit)? = null
        var onRedeemUrl: ((Uri) -> Unit)? = null
        var onLoginRequired: (() -> Unit)? = null

        fun handleUrl(url: String): Boolean {

                // The login check must come first because ROUTE_LOGIN begins with ROUTE_BASE;
                // otherwise a login URL would go to onGeneralUrl. All prefix checks ignore case.
                if (url.startsWith(ROUTE_LOGIN, ignoreCase = true)) {
                        onLoginRequired?.invoke()
                        return true
                }

                if (url.startsWith(ROUTE_BASE, ignoreCase = true)) {
                        when {
                                // ROUTE_REDEEM also begins with ROUTE_BASE, so it is tested inside
                                // that branch. A redeem URL with a query still matches by prefix.
                                url.startsWith(ROUTE_REDEEM, ignoreCase = true) -> {
                                        onRedeemUrl?.invoke(withAnonymousParams(url))
                                }
                                else -> {
                                        onGeneralUrl?.invoke(withAnonymousParams(url))
                                }
                        }
                        return true
                }
                return false
        }

        /**
         * appendQueryParameter adds to any existing query, so a URL that already has mode gets a
         * second mode entry rather than a replacement.
         */
        fun withAnonymousParams(url: String): Uri {
                return Uri.parse(url).buildUpon()
                    .appendQueryParameter(PARAM_MODE, APP)
                    .appendQueryParameter(PARAM_ANONYMOUS_ID, posthogAnonymousID)
                    .build()
        }

        private companion object {
                const val ROUTE_BASE = "https://www.shop.example/"
                const val ROUTE_REDEEM = "https://www.shop.example/redeem_reward.php"
                const val ROUTE_LOGIN = "https://www.shop.example/login"

                const val PARAM_MODE = "mode"
                const val APP = "app"

                const val PARAM_ANONYMOUS_ID = "anonymousID"
        }
}
