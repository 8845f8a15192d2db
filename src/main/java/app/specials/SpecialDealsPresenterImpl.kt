/*
 * Presenter for one special's deal list, identified by specialId. It gets a SpecialDealsRepo view
 * model scoped to the view's activity and forwards each paged list it emits to the view; loadDeals
 * fetches the special's banner, whose alt text becomes the title that drives analytics and the
 * saved source page. Clicks copy the chosen deal into a Deal2 for analytics, and start and stop
 * record or clear the open special ID in shared preferences.
 */
package app.specials

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEventBuilder
import app.analytics.AnalyticsProvider
import app.analytics.EventTracker
import app.analytics.FromPageType
import app.analytics.ItemListType
import app.analytics.ViewedEvent
import app.analytics.logSelectItem
import app.analytics.logViewItemList
import app.analytics.eventName
import app.analytics.fromPageName
import app.analytics.fromPageType
import app.analytics.pageName
import app.analytics.param
import app.base.context
import app.location.SharedConfig
import app.model.Deal2
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class SpecialDealsPresenterImpl(val view: SpecialDealsView, private val specialId: Long) :
    SpecialDealsPresenter {
    /**
     * Taken from ViewModelProvider on the activity, so an existing instance for that activity is
     * reused and the factory, with its specialId, runs only when none exists.
     */
    private val viewModel: SpecialDealsRepo
    /**
     * Empty until onTitleChanged; while empty, start and loadDeals skip saving the source page.
     */
    private var listName: String = ""

    init {
        view.showData(this)

        val factory = SpecialDealsRepoFactory(specialId)
        viewModel = ViewModelProvider(view.activity, factory).get(SpecialDealsRepo::class.java)
        viewModel.dealsLiveData.observe(view.lifecycleOwner, Observer {
            view.showDeals(it)
        })
    }

    override fun refresh() {
        // The refresh runs on GlobalScope; the callback touches the view only while it is still
        // active.
        launchWithUiCallback(
            result = GlobalScope.async { refreshDeals(viewModel) },
            callback = RefreshCallback(viewModel) {
                if (view.isActive()) {
                    view.showContent()
                }
            }
        )
    }

    override fun onDealClicked(position: Int) {
        // Looks the position up in the current paged list; with no list yet, or an index out of
        // range or not loaded, nothing happens.
        val pagedDeals = viewModel.dealsLiveData.value ?: return
        val deal = pagedDeals.getOrNull(position)
        if (deal != null) {
            view.showListId(deal.dealId)

            // Records this special as the source list before the select event is logged.
            SharedConfig.session.saveFromList(ItemListType.SPECIAL, specialId, listName)

            // The deal's fields are copied into a Deal2, the type logSelectItem and EventTracker
            // take.
            val modelDeal = Deal2(dealId = deal.dealId)
            modelDeal.productCategory = deal.productCategory
            modelDeal.supplierName = deal.supplierName
            modelDeal.dealCategory = deal.dealCategory
            modelDeal.metaTitle = deal.metaTitle
            modelDeal.isHotelDeal = deal.isHotelDeal
            modelDeal.status = deal.status
            modelDeal.title = deal.title
            modelDeal.image = deal.image
            modelDeal.imageMed = deal.imageMed
            modelDeal.rawURL = deal.rawURL
            modelDeal.price = deal.price
            modelDeal.totalBought = deal.totalBought
            modelDeal.showSales = deal.showSales
            modelDeal.discount = deal.discount
            modelDeal.startDate = deal.startDate
            modelDeal.endDate = deal.endDate
            modelDeal.longitude = deal.longitude
            modelDeal.latitude = deal.latitude
            modelDeal.actualValue = deal.actualValue
            modelDeal.serviceMode = deal.serviceMode
            modelDeal.supplierID = deal.supplierID
            modelDeal.categoryName = deal.categoryName
            modelDeal.fullURL = deal.fullURL
            logSelectItem(
                modelDeal,
                ItemListType.SPECIAL,
                specialId,
                listName,
                null
            )

            EventTracker.trackProductClicked(view.context, modelDeal)
        }
    }

    override fun loadDeals() {
        launchWithUiCallback(
            result = GlobalScope.async { checkSpecialsDetails(viewModel) },
            callback = ErrorCallback { banner, error ->
                if (view.isActive()) {
                    // Both banner and error can be null, when the lookup failed with a
                    // non-BaseException; then nothing is shown.
                    if (banner != null) {
                        onTitleChanged(banner.alt)
                        view.showListName(banner.bannerUrl)
                    }

                    if (error != null) {
                        view.showError(error)
                    }

                    // onTitleChanged above has already set listName, so a banner with non-empty
                    // alt text saves the source page in this same callback.
                    if (listName.isNotEmpty()) {
                        SharedConfig.session.saveFromPage(FromPageType.SPECIAL, listName, specialId)
                    }
                }
            })
    }

    /**
     * Each call stores the title and logs the list view three ways: logViewItemList, EventTracker
     * and a viewed-special-list event with the source page when set.
     */
    override fun onTitleChanged(title: String) {
        listName = title
        view.showTitle(title)

        logViewItemList(ItemListType.SPECIAL, specialId, listName)

        EventTracker.trackProductListViewed(
            view.context,
            listName,
            ItemListType.SPECIAL.listId(specialId)
        )

        val analytics = AnalyticsProvider.analytics()
        val eventName = ViewedEvent.VIEWED_SPECIAL_LIST.eventName
        val builder = AnalyticsEventBuilder()
        builder.param("item_list_id", ItemListType.SPECIAL.listId(specialId))
        builder.param("item_list_name", listName)
        SharedConfig.session.fromPageType?.let { nonNull ->
            builder.param("from_page_type", nonNull.pageName)
        }

        SharedConfig.session.fromPageName?.let { nonNull ->
            builder.param("from_page_name", nonNull)
        }
        analytics.logEvent(eventName, builder.bundle)
    }

    override fun start() {
        val prefs = SharedConfig.session.prefs
        // Stores the open special's ID; stop writes -1 in its place.
        prefs.edit().putLong("LAST_OPENED_SPECIAL_ID", specialId).apply()
        // Re-saves the source page when the title is already known, as on a later start.
        if (listName.isNotEmpty()) {
            SharedConfig.session.saveFromPage(FromPageType.SPECIAL, listName, specialId)
        }
    }

    override fun stop() {
        val prefs = SharedConfig.session.prefs
        prefs.edit().putLong("LAST_OPENED_SPECIAL_ID", -1).apply()
    }
}
