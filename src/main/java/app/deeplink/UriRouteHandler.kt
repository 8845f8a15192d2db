/*
 * Routes an incoming deep-link Uri to a screen through the presenter's view. For https links, path
 * substrings are checked first, then the host. Shop-host links are resolved by getNavigation on
 * GlobalScope, and the returned page picks the screen, with some pages needing a stored login.
 * rennerel-scheme links are routed locally by host and query parameters; three affiliate hosts
 * pass click data to saveAffiliateInfo. Any other or missing scheme opens home.
 */
package app.deeplink

import android.net.Uri
import app.remote.getNavigation
import app.deeplink.DeepLinkEntryPresenter.Companion.saveAffiliateInfo
import app.remote.PairErrorConsumer
import app.thankyou.AppSession
import app.util.launchWithUiCallback
import app.location.SharedConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.Screen

/**
 * Holds the one Uri given at construction. The Unit argument is ignored, so each invoke repeats
 * the same routing for that Uri.
 */
class UriRouteHandler(private val presenter: DeepLinkEntryPresenter, private val uri: Uri): ((Unit) -> Unit)  {
    override fun invoke(unit: Unit) {
        // Inside this block, view, refreshCart and the imported saveAffiliateInfo are resolved
        // against the presenter. Scheme matching is exact and case-sensitive, so an upper-case
        // scheme falls to the final branch and opens home.
        with(presenter) {
            when (uri.scheme) {
                "https" -> {
                    when {
                        // Plain substring tests on the path, so /help/faq/pay matches "faq". This
                        // branch is tested before the dalnerix one, so a path holding both opens
                        // as a web link.
                        uri.path?.contains("reset_password") == true || uri.path?.contains("faq") == true || uri.path?.contains(
                            "mop"
                        ) == true ||
                                uri.path?.contains("jobs") == true || uri.path?.contains("jcb") == true || uri.path?.contains("delivery_tracking") == true-> {
                            view.openWebLink(false, uri)
                        }
                        uri.path?.contains("dalnerix") == true -> {
                            view.openScreen(Screen.DALNERIX)
                        }
                        else -> {
                            // Any https host other than the shop host leaves the app as an
                            // external link. Only shop-host links are tracked and resolved
                            // remotely.
                            if (uri.host != "www.shop.example") {
                                view.openExternalLink(uri)
                            } else {
                                SharedConfig.session.trackLink(uri)
                                // The lookup runs on GlobalScope rather than a lifecycle scope.
                                // The pair of result and error is handed to PairErrorConsumer
                                // through launchWithUiCallback.
                                launchWithUiCallback(GlobalScope.async {
                                    getNavigation(uri)
                                }, PairErrorConsumer({ data, error ->
                                    error?.apply {
                                        view.showError(this)
                                        return@PairErrorConsumer
                                    }
                                    data?.apply {
                                        // Every successful result passes its affiliate name, click
                                        // id and expiry to saveAffiliateInfo before the page is
                                        // routed, whatever page it names.
                                        saveAffiliateInfo(
                                            affiliateName,
                                            clickId,
                                            expireDate
                                        )
                                        when (page) {
                                            // These pages open directly with no extra data or
                                            // login check.
                                            Screen.REFER, Screen.PAID, Screen.WALLET,
                                            Screen.NEW, Screen.TRENDING, Screen.PREMIUM, Screen.DEAL_MAP, Screen.VOUCHERS,
                                            Screen.BUSINESS, Screen.OOS, Screen.MARKETS, Screen.DALNERIX, Screen.FAVORITES,
                                            Screen.LOGIN,
                                            -> {
                                                view.openScreen(
                                                    page
                                                )
                                            }
                                            Screen.PROFILE, Screen.OPERATING_HOURS, Screen.DELIVERY_LOCATION -> {
                                                // These screens need a login: with no current login,
                                                // the login screen opens instead of the requested
                                                // page.
                                                if (AppSession.currentLogin == null) {
                                                    view.openScreen(Screen.LOGIN)
                                                } else
                                                    view.openScreen(page)
                                            }
                                            Screen.CATEGORY -> {
                                                // The category id arrives as text. For example,
                                                // categoryId "12" with subCategoryId "x" opens
                                                // category 12 with a null subcategory. A missing or
                                                // non-numeric categoryId opens home instead.
                                                categoryId?.toIntOrNull()?.also { cId ->
                                                    view.openCategory(
                                                        cId,
                                                        subCategoryId?.toIntOrNull()
                                                    )
                                                } ?: view.openScreen(Screen.HOME)
                                            }
                                            Screen.PRODUCT -> {
                                                dealId?.also {
                                                    // The literal text "null" and blank ids open home,
                                                    // and "345" opens deal 345 outside the criteo flow.
                                                    // Other non-numeric text such as "34a" makes toLong
                                                    // throw NumberFormatException.
                                                    if (it != "null" && it.isNotBlank()) view.openDealDetail(
                                                        false,
                                                        it.toLong()
                                                    ) else view.openScreen(Screen.HOME)
                                                } ?: view.openScreen(Screen.HOME)
                                            }
                                            Screen.SPECIAL_LIST -> {
                                                // Only blank is checked here, not the text "null". A
                                                // blank or missing id opens home, and non-numeric
                                                // text makes toLong throw.
                                                specialId?.also { sId ->
                                                    if (sId.isNotBlank()) view.openSpecialList(sId.toLong()) else view.openScreen(Screen.HOME)
                                                } ?: view.openScreen(Screen.HOME)
                                            }
                                            Screen.TRACKING -> {
                                                // Ids of 0 and above open tracking. At -1 or below
                                                // nothing opens and no fallback screen is shown.
                                                if (orderDealId > -1L) view.openOrderTracking(
                                                    orderDealId
                                                )
                                            }
                                            Screen.SEARCH -> {
                                                searchQuery?.also { query ->
                                                    if (query.isNotBlank()) {
                                                        view.openSearch(query)
                                                    } else {
                                                        view.openScreen(Screen.HOME)
                                                    }
                                                } ?: view.openScreen(Screen.HOME)
                                            }
                                            Screen.HOME -> {
                                                view.openHome()
                                            }
                                            // Same threshold as tracking: a supplierId of 0 or
                                            // more refreshes that supplier's cart, and otherwise
                                            // nothing happens.
                                            Screen.CART -> if (supplierId > -1L) refreshCart(
                                                supplierId
                                            )
                                            // Screen.NONE leaves the user where they are. Any page
                                            // not listed above is opened as given.
                                            Screen.NONE -> {
                                                // do nothing
                                            }
                                            else -> view.openScreen(page)
                                        }
                                    }
                                }))
                            }
                        }
                    }
                }
                "rennerel" -> {
                    (uri.scheme ?: "").apply {
                        // The receiver here is the scheme string, so a host not matching the first
                        // four branches reaches the rennerel branch below.
                        when {
                            uri.host == "criteo" -> {
                                (uri.host ?: "").apply {
                                    if (equals("criteo")) {
                                        // The query key is "dealID", with different case from the
                                        // "dealId" used by the deal host, and getQueryParameter
                                        // matches keys case-sensitively. A missing or non-numeric
                                        // value opens nothing.
                                        uri.getQueryParameter("dealID")?.toLongOrNull()?.apply {
                                            view.openDealDetail(true, toLong())
                                        }
                                    }
                                }
                                // The activity is finished whether or not a deal was opened.
                                view.finish()
                            }
                            // In each affiliate branch, missing parameters become empty strings,
                            // so saveAffiliateInfo is always called. For example, only
                            // involvedClickID=abc gives ("involveAsia", "abc", "").
                            uri.host == "involveAsia" -> {
                                (uri.getQueryParameter("involvedClickID") ?: "").apply {
                                    val clickId = this
                                    (uri.getQueryParameter("involvedExpiredDate") ?: "").apply {
                                        saveAffiliateInfo("involveAsia", clickId, this)
                                    }
                                }
                                // Home opens, then finishAffinity closes this task's activity
                                // stack beneath it.
                                view.openHome()
                                view.finishAffinity()
                            }
                            // Same pattern as the branch above, using the shopback-prefixed click
                            // and expiry keys.
                            uri.host == "shopback" -> {
                                (uri.getQueryParameter("shopbackClickID") ?: "").apply {
                                    val clickId = this
                                    (uri.getQueryParameter("shopbackExpiredDate") ?: "").apply {
                                        saveAffiliateInfo("shopback", clickId, this)
                                    }
                                }
                                view.openHome()
                                view.finishAffinity()
                            }
                            // Same pattern again, using the optimise-prefixed keys.
                            uri.host == "optimise" -> {
                                (uri.getQueryParameter("optimiseClickID") ?: "").apply {
                                    val clickId = this
                                    (uri.getQueryParameter("optimiseExpiredDate") ?: "").apply {
                                        saveAffiliateInfo("optimise", clickId, this)
                                    }
                                }
                                view.openHome()
                                view.finishAffinity()
                            }
                            this == "rennerel" -> {
                                // The host may be null, for example for rennerel:foo, and the
                                // first test below covers that case.
                                uri.host.also { host ->
                                    val path = uri.path
                                    // Every rennerel link that reaches here is tracked before
                                    // routing, including those that end up opening nothing.
                                    SharedConfig.session.trackLink(uri)
                                    when {
                                        // A null or blank host sends the user home. The finish
                                        // after the inner when still runs afterwards.
                                        host.isNullOrBlank() -> {
                                            view.openHome()
                                            view.finishAffinity()
                                        }
                                        host == "deal" -> {
                                            uri.getQueryParameter("dealId")?.toLongOrNull()?.apply {
                                                view.openDealDetail(
                                                    false,
                                                    this.toLong()
                                                )
                                            }
                                        }
                                        host == "orders" -> {
                                            view.openScreen(Screen.VOUCHERS)
                                        }
                                        host == "list" -> {
                                            // Path tests ignore case and run in order, so
                                            // /new_special opens the special list, not the new
                                            // screen.
                                            when {
                                                path?.contains("special", true) == true -> {
                                                    // A missing or non-numeric specialId opens nothing
                                                    // for this link.
                                                    uri.getQueryParameter("specialId")?.toLongOrNull()?.apply {
                                                        view.openSpecialList(this.toLong())
                                                    }
                                                }
                                                path?.contains("new", true) == true -> {
                                                    view.openScreen(Screen.NEW)
                                                }
                                                path?.contains("premium", true) == true -> {
                                                    view.openScreen(Screen.PREMIUM)
                                                }
                                                path?.contains("trending", true) == true -> {
                                                    view.openScreen(Screen.TRENDING)
                                                }
                                                else -> {
                                                    (uri.getQueryParameter("categoryId")?.toIntOrNull()
                                                        ?: -1).also { categoryId ->
                                                        uri.getQueryParameter("productCategoryId")?.toIntOrNull()
                                                            .apply {
                                                                view.openCategory(
                                                                    categoryId,
                                                                    this ?: -1
                                                                )
                                                            }
                                                    }
                                                }
                                            }
                                        }
                                        host == "business" -> {
                                            view.openScreen(Screen.BUSINESS)
                                        }
                                        host == "map" -> {
                                            view.openScreen(Screen.DEAL_MAP)
                                        }
                                        host == "favorites" -> {
                                            view.openScreen(Screen.FAVORITES)
                                        }
                                        host == "tracking" -> {
                                            // The key is "orderDealID". A missing or non-numeric
                                            // value opens nothing.
                                            uri.getQueryParameter("orderDealID")?.toLongOrNull()?.apply {
                                                view.openOrderTracking(this.toLong())
                                            }
                                        }
                                        host == "menu" -> {
                                            // The menu host refreshes the cart for a numeric
                                            // supplierID. It does not open any screen itself.
                                            uri.getQueryParameter("supplierID")?.toLongOrNull()?.apply {
                                                refreshCart(this.toLong())
                                            }
                                        }
                                        host == "dalnerix" -> {
                                            view.openScreen(Screen.DALNERIX)
                                        }
                                        host == "link" -> {
                                            // The wrapped url opens in-app only when it is https
                                            // on the shop host. Everything else opens externally,
                                            // for example an http link on that same host or any
                                            // other scheme.
                                            uri.getQueryParameter("url")?.let { Uri.parse(it) }?.apply {
                                                if (this.scheme == "https" && this.host == "www.shop.example") {
                                                    view.openWebLink(false, this)
                                                } else {
                                                    view.openExternalLink(this)
                                                }
                                            }
                                        }
                                        host == "special" -> {
                                            // Same test as the link host, but the customUrl
                                            // parameter is used and true is passed for
                                            // isCustomUrl.
                                            uri.getQueryParameter("customUrl")?.let { Uri.parse(it) }?.apply {
                                                if (this.scheme == "https" && this.host == "www.shop.example") {
                                                    view.openWebLink(true, this)
                                                } else {
                                                    view.openExternalLink(this)
                                                }
                                            }
                                        }
                                        else -> {
                                            // An unknown host opens the original rennerel Uri
                                            // itself as a web link.
                                            view.openWebLink(false, uri)
                                        }
                                    }
                                    // The activity finishes after every inner branch, including
                                    // those that opened nothing.
                                    view.finish()
                                }
                            }
                            else -> {
                                view.openWebLink(false, uri)
                            }
                        }
                    }
                }
                // A Uri with no scheme opens home. Neither this branch nor the next finishes the
                // activity.
                null -> {
                    view.openHome()
                }
                else -> {
                    view.openHome()
                }
            }
        }
    }
}
