/*
 * Presenter for one deal's detail screen: it reads every deal value from a DealDetailRepo keyed by
 * dealId, renders them into the view, and logs analytics when the deal is viewed, wishlisted or
 * bought. The getters read the repo's current deal on each call, so they return defaults until a
 * load has succeeded. loadDeal starts the repo's download and processor loads, then loads the
 * deal; on success it fills the view, sends view events to several trackers and asks for related
 * deals through a RelatedDealsCallback. Each repo callback first checks view.isActive, so a closed
 * screen is not touched.
 */
package app.deal.ui

import app.base.isActive
import android.os.Bundle
import com.rennerel.metrodealandroid.base.NoNetwork
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import analytics.AnalyticsEvents
import events.log
import events.EventType
import app.analytics.ViewedEvent
import app.analytics.eventName
import app.analytics.fromPageType
import app.analytics.fromPageName
import app.analytics.fromListType
import app.analytics.fromListName
import app.analytics.fromListId
import app.analytics.pageName
import app.analytics.EventTracker
import app.location.SharedConfig
import app.analytics.AnalyticsEventBuilder
import app.analytics.AnalyticsProvider
import app.thankyou.AppSession
import app.util.toBaseException
import app.model.Deal3
import app.model.DealLocation
import app.model.OrderAnalytics
import com.facebook.appevents.AppEventsLogger

class DealDetailPresenterImpl(val view: DealDetailView, override val dealId: Long) : DealDetailPresenter {
    /**
     * Holds the loaded deal plus cacheKey, deliveryEnabled and forceReload, which the methods
     * below read or set.
     */
    private val model = DealDetailRepo(dealId)
    /**
     * Holds the deal's tag strings, not related deal summaries; empty until a load succeeds, and
     * set only inside loadDeal.
     */
    override var relatedDeals: List<String> = listOf()
        private set

    init {
        // Runs during construction, before any load, so getters called from showData see a null
        // deal and get their defaults.
        view.showData(this)
    }

    override val deal: Deal3?
        get() = model.deal

    /**
     * Null until a deal is loaded; built with the repo's cacheKey, as in onBuyClick.
     */
    override val dealDetailItem: OrderAnalytics?
        get() = model.deal?.toOrderAnalytics(model.cacheKey)

    override val sessionUserId: Long
        get() = AppSession.session?.userId?.toLong() ?: -1

    override val dealName: String
        get() = model.deal?.merchantName.orEmpty()

    override val dealUrl: String
        get() = model.deal?.url.orEmpty()

    /**
     * Falls back to -1 while no deal is loaded.
     */
    override val category: Int
        get() = model.deal?.categoryId ?: -1

    override fun isFlagged(): Boolean {
        return model.deal?.favorite ?: false
    }

    /**
     * With no session user the screen finishes; otherwise the view is switched before the request
     * using the reverse of navigateByDealType's mapping (flag 1 calls showEmpty2, 0 calls
     * showCoupon), and any other flag value leaves the view as is.
     */
    override fun addToWishlist() {
        val userId = AppSession.session?.userId?.toInt()
        if (userId != null) {
            val deal = model.deal
            deal?.let {
                if (it.wishlisted.toInt() == 1) {
                    view.showEmpty2()
                } else if (it.wishlisted.toInt() == 0) {
                    view.showCoupon()
                }
            }
            // A null error means success; then navigateByDealType redraws from the flag the repo's
            // deal now holds.
            model.addToWishlist { e ->
                if (view.isActive) {
                    if (e == null) {
                        model.deal?.let { deal ->
                            navigateByDealType(deal)
                            // Wishlist analytics are sent only when the flag reads 1 after the
                            // request, so a removal logs nothing.
                            if (deal.wishlisted.toInt() == 1) {
                                val pageState = SharedConfig.state
                                // Thai locale is charged in baht, every other locale in pesos
                                val countryCode = if (pageState.locale == "th") "THB" else "PHP"
                                val item = deal.toItemBundle()
                                AnalyticsProvider.analytics.logEvent(AnalyticsEventBuilder().apply {
                                    putString("currency", countryCode)
                                    // The price goes out as a double here and as an int through
                                    // _valueToSum in the Facebook event below.
                                    putDouble("value", deal.price.toDouble())
                                    addBundles(item)
                                    putLong("item_id", deal.id)
                                    putLong("deal_id", deal.id)
                                    putString("deal_title", deal.title)
                                    putString("deal_merchant", deal.merchantName)
                                }.bundle, "add_to_wishlist")

                                val context = view.context
                                val locale = pageState.locale
                                val fbc = if (locale == "th") "THB" else "PHP"
                                // A new AppEventsLogger is made for each event from the view's
                                // context.
                                AppEventsLogger(context, null).logEvent(Bundle().apply {
                                    putString("fb_content_type", "$locale-deal-item")
                                    putString("fb_content_id", "dealID-${deal.id}")
                                    putString("fb_currency", fbc)
                                    putInt("_valueToSum", deal.price)
                                }, "fb_mobile_add_to_wishlist")
                            }
                        }
                    } else {
                        e.printStackTrace()
                        // Failures reach the view as a base exception; the optimistic view state
                        // set above is not undone here.
                        view.showError(e.toBaseException())
                    }
                }
            }
            // Returning here keeps finishScreen for the no-session case only.
            return
        }
        view.finishScreen()
    }

    override fun loadDeal(refresh: Boolean) {
        view.hideEmpty()

        // The download and processor loads are not awaited; processor errors are shown on their
        // own, apart from the deal load's result.
        model.download()
        model.loadDpProcessors { e ->
            e?.let {
                e.printStackTrace()
                view.showError(e.toBaseException())
            }
        }

        // refresh is passed straight to the repo; showContent below runs on both success and
        // failure.
        model.loadDeal(refresh) { e ->
            if (view.isActive) {
                view.showContent()
                if (e == null) {
                    model.deal?.let { deal ->
                        with (view) {
                            // Stored so the relatedDeals getter returns the same tags; a null tag
                            // list becomes empty.
                            relatedDeals = deal.tags() ?: listOf()
                            showTags(relatedDeals)
                            showMessage2(deal.title)
                            showTitle(deal.merchantName)
                            showPage(deal.price)
                            showCount(deal.count)
                            showProgress(deal.progress, deal.count)
                            showRating(deal.rating)
                            showExpiry(deal.expiry)
                            showDateRange(deal.startDate, deal.endDate)

                            showPrice(deal.priceLabel)
                            showUrl(deal.linkUrl)
                            showImage(deal.imageUrl)

                            navigateByDealType(deal)

                            setFavorite(deal.favorite)
                            showGallery(deal.options())

                            // Only one panel is chosen. A layoutType of 1 shows share; otherwise a
                            // positive stockStatus shows stock; otherwise a location is shown. For
                            // example, layoutType 0, stockStatus 0 and useBranchLocation "y" give
                            // the branch's coordinates, address and name with no phone.
                            if (deal.layoutType == 1) {
                                showShare()
                            } else if (deal.stockStatus > 0) {
                                showStock(deal.stockStatus)
                            } else {
                                // Starts at -1 for both coordinates; both branches overwrite them
                                // with the branch or merchant values.
                                val dealLocation = DealLocation(-1L, -1L)
                                if (deal.useBranchLocation == "y") {
                                    dealLocation.latitude = deal.branchLatitude
                                    dealLocation.longitude = deal.branchLongitude
                                    dealLocation.address = deal.branchAddress
                                    dealLocation.name =deal.branchName
                                } else {
                                    // Merchant locations carry a phone number but no name, the
                                    // reverse of the branch case.
                                    dealLocation.phoneNumber = deal.merchantPhone
                                    dealLocation.latitude = deal.merchantLatitude
                                    dealLocation.longitude = deal.merchantLongitude
                                    dealLocation.address = deal.merchantAddress
                                }
                                showDeal(dealLocation)
                            }
                            showLoading2()
                            showErrorView()

                            showDisclaimer()
                            hideContent()
                        }
                    }

                    // Two analytics events are built from the same fields; only view_item also
                    // carries the item bundle. Each from_* key is added only when SharedConfig's
                    // state holds it, and item_list_id is derived from the list type together with
                    // fromListId.
                    model.deal?.let { deal ->
                        val pageState = SharedConfig.state
                        val countryCode = if (pageState.locale == "th") "THB" else "PHP"
                        val item = deal.toItemBundle()
                        AnalyticsProvider.analytics.logEvent(AnalyticsEventBuilder().apply {
                            putString("currency", countryCode)
                            addBundles(item)
                            putLong("item_id", deal.id)
                            putDouble("value", deal.price.toDouble())
                            putLong("deal_id", deal.id)
                            putString("deal_title", deal.title)
                            putString("deal_merchant", deal.merchantName)
                            putLong("has_options", deal.hasOptionsFlag().toLong())
                            putLong("option_count", deal.optionCount().toLong())

                            pageState.fromPageType?.let {
                                putString("from_page_type", it.pageName)
                            }
                            pageState.fromPageName?.let {
                                putString("from_page_name", it)
                            }
                            pageState.fromListType?.let {
                                putString("item_list_id", it.listId(pageState.fromListId))
                            }
                            pageState.fromListName?.let {
                                putString("item_list_name", it)
                            }
                        }.bundle, "view_item")

                        val viewedCountryCode = if (pageState.locale == "th") "THB" else "PHP"
                        AnalyticsProvider.analytics.logEvent(AnalyticsEventBuilder().apply {
                            putString("currency", viewedCountryCode)
                            putLong("item_id", deal.id)
                            putDouble("value", deal.price.toDouble())

                            putLong("deal_id", deal.id)
                            putString("deal_title", deal.title)
                            putString("deal_merchant", deal.merchantName)
                            putLong("has_options", deal.hasOptionsFlag().toLong())
                            putLong("option_count", deal.optionCount().toLong())

                            pageState.fromPageType?.let {
                                putString("from_page_type", it.pageName)
                            }
                            pageState.fromPageName?.let {
                                putString("from_page_name", it)
                            }
                            pageState.fromListType?.let {
                                putString("item_list_id", it.listId(pageState.fromListId))
                            }
                            pageState.fromListName?.let {
                                putString("item_list_name", it)
                            }
                        }.bundle, ViewedEvent.VIEWED_DEAL_DETAILS.eventName)

                        val context = view.context
                        val locale = pageState.locale
                        val fbc = if (locale == "th") "THB" else "PHP"
                        AppEventsLogger(context, null).logEvent(Bundle().apply {
                            putString("fb_content_type", "$locale-deal-item")
                            putString("fb_content_id", "dealID-${deal.id}")
                            putString("fb_currency", fbc)
                            putInt("_valueToSum", deal.price)
                        }, "fb_mobile_content_view")

                        // Logged with the constructor's dealId rather than deal.id.
                        AnalyticsEvents.log(EventType.VIEW, dealId)

                        val trackingContext = view.context
                        // product_id and sku both carry deal.id; deal_available is the negation of
                        // isUnavailable().
                        val properties = Properties().apply {
                            put("product_id", deal.id)
                            put("sku", deal.id)
                            put("merchant_id", deal.merchantId)
                            put("name", deal.title)
                            put("brand", deal.merchantName)
                            put("category", deal.categoryName)
                            put("url", deal.url)
                            put("deal_available", !deal.isUnavailable())
                        }
                        Analytics.getInstance(trackingContext).apply {
                            // UTM parameters are merged into the properties before track, so they
                            // go out with this event.
                            EventTracker.addUtmParams(properties)
                            track("Product Viewed", properties)
                        }

                    }
                    // Related deals are requested only after a successful load with a deal
                    // present; RelatedDealsCallback delivers them to the view.
                    model.deal?.let {
                        model.loadRelatedDeals(RelatedDealsCallback(this))
                    }
                } else {
                    e.printStackTrace()
                    view.showError(e.toBaseException())
                }
            }
        }
    }

    override fun setInProgress(inProgress: Boolean) {
        // Only sets the repo flag; no load is started here.
        model.forceReload = inProgress
    }

    override fun onLocationsShown() {

    }

    /**
     * Maps a wishlisted flag of 1 to showCoupon and 0 to showEmpty2; other values leave the view
     * unchanged.
     */
    fun navigateByDealType(deal: Deal3) {
        if (deal.wishlisted.toInt() == 1) {
            view.showCoupon()
        } else if (deal.wishlisted.toInt() == 0) {
            view.showEmpty2()
        }
    }

    /**
     * The guards run in order: no session finishes the screen, a blank email shows the empty
     * state, and a view that is not ready shows a NoNetwork error. A null email passes the second
     * guard because isBlank is never called on it.
     */
    override fun onBuyClick() {
        val session = AppSession.session
        if (session == null) {
            view.finishScreen()
        } else if (session.email?.isBlank() == true) {
            view.showEmptyState()
        } else if (!view.isReady) {
            view.showError(NoNetwork("No internet connection"))
        } else {
            var option: DealParcel? = null
            // The first matching case wins: options open a dialog, then restrictionCount above 0,
            // purchaseType 1 and positive stockStatus each take their own view action; only a deal
            // matching none is tracked as added to cart here.
            model.deal?.let { deal ->
                if (deal.options().isNotEmpty()) {
                    model.deal?.let {
                        // The parcel carries the deal's display fields, the repo's deliveryEnabled
                        // flag and order analytics keyed by cacheKey.
                        option = DealParcel(it.coverImage, it.dealType(), null, null, null, 1, true, it.dealId,
                                null, null, null, it.merchantName, it.price, it.progress, it.count, it.favorite,
                                "", null, model.deliveryEnabled, it.title, it.toOrderAnalytics(model.cacheKey))
                    }
                    option?.let {
                        view.showDialog(it)
                    }
                } else if (deal.restrictionCount > 0) {
                    view.openDealChoices()
                } else if (deal.purchaseType == 1) {
                    view.hideCoupon()
                } else if (deal.stockStatus > 0) {
                    view.showMap()
                } else {
                    EventTracker.trackProductAdded(view.context, deal.toOrderAnalytics(model.cacheKey), model.cacheKey, null, null)
                    view.hideLoading2()
                }
            }

            // begin_checkout and Click Buy are sent whenever a deal is loaded, whichever of the
            // cases above was taken.
            model.deal?.let { deal ->
                val pageState = SharedConfig.state
                val currency = if (pageState.locale == "th") "THB" else "PHP"
                val item = deal.toItemBundle()
                AnalyticsProvider.analytics.logEvent(AnalyticsEventBuilder().apply {
                    putString("currency", currency)
                    putDouble("value", deal.price.toDouble())
                    addBundles(item)
                    pageState.fromListType?.let {
                        putString("item_list_id", it.listId(pageState.fromListId))
                    }
                    pageState.fromListName?.let {
                        putString("item_list_name", it)
                    }
                    putLong("deal_id", deal.id)
                    putString("deal_title", deal.title)
                    putString("deal_merchant", deal.merchantName)

                    pageState.fromPageType?.let {
                        putString("from_page_type", it.pageName)
                    }
                    pageState.fromPageName?.let {
                        putString("from_page_name", it)
                    }
                }.bundle, "begin_checkout")

                val context = view.context
                val properties = Properties().apply {
                    put("product_id", deal.id)
                    put("sku", deal.id)
                    put("merchant_id", deal.merchantId)
                    put("name", deal.title)
                    put("brand", deal.merchantName)
                    put("category", deal.categoryName)
                    put("url", deal.url)
                    put("deal_available", !deal.isUnavailable())
                }
                Analytics.getInstance(context).apply {
                    EventTracker.addUtmParams(properties)
                    track("Click Buy", properties)
                }
            }

            // Logged whenever the guards pass, even when no deal is loaded.
            AnalyticsEvents.log(EventType.ADD_TO_CART, dealId)
        }
    }

    /**
     * Empty while no deal is loaded, because dealUrl falls back to an empty string.
     */
    override fun shareText(): String = dealUrl

    /**
     * Runs the whole buy flow, guards and analytics included.
     */
    override fun reload() = onBuyClick()

    override fun openFaq() = view.openFaq()

    override fun currentDeal(): Deal3? = deal

    /**
     * The force flag becomes loadDeal's refresh argument.
     */
    override fun refresh(force: Boolean) = loadDeal(force)
}
