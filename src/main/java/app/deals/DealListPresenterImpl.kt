/*
 * Drives the deal list screen. It keeps the loaded and filtered deals in a DealListModel, gives
 * the filtered list to the adapter, and tells the view when to refresh or navigate. loadDeals
 * fetches locations in the background and stores them through ItemsLoadedCallback, then updates
 * the view only while it is still active. filter rebuilds the visible list from the full one.
 * onItemSelected stores the chosen location id on the flow before opening either the details
 * screen or the flow.
 */
package app.deals

import app.base.isActive
import app.analytics.EventTracker
import app.analytics.logSelectedOption
import app.deal.ui.DealParcel
import app.location.DeliveryProvider
import app.model.DealLocation
import app.model.OrderAnalytics
import app.remote.DealListCallbackWrapper
import app.remote.LocationsInBackgroundCoroutine
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DealListPresenterImpl(id: Long, private val view: DealListView) : DealListPresenter {

    private val model = DealListModel(id)
    private var flow: DealParcel? = null
    private var analytics: OrderAnalytics? = null
    private var title: String = ""
    private var screenName: String = ""
    override var selectedIndex: Int = 0
        set

    override var count: Int = 0
        set

    override var maxCount: Int = 0
        set

    override val deals: List<DealLocation> get() = model.visibleDeals

    init {
        // Registers itself with the view during construction, so the view holds its presenter as
        // soon as this object exists.
        view.setPresenter(this)
    }

    override fun setFlow(flow: DealParcel) {
        this.flow = flow
    }

    override fun setTitle(title: String) {
        this.title = title
    }

    override fun setAnalytics(analytics: OrderAnalytics) {
        this.analytics = analytics
    }

    override fun onItemSelected(index: Int) {
        // getOrNull turns an index outside the visible list into a no-op, for example -1 from a
        // row that is no longer attached.
        val location = deals.getOrNull(index)

        location?.apply {
            flow?.endDate = locationId
            // With no fulfillment, the details screen opens for the location. With any fulfillment
            // except the DeliveryProvider value at index 3, the flow opens. For that value nothing
            // is opened, although the location id is still written to the flow.
            when (flow?.fulfillment) {
                null -> view.openDealDetails(locationId)
                else -> {
                    if (flow?.fulfillment != DeliveryProvider.values()[3])
                        view.openFlow(flow!!)
                }
            }

            analytics?.let {
                EventTracker.trackProductAdded(view.getContext()!!, it, it.cartId, this.location, selectedIndex)
            }

            logSelectedOption(itemId, locationId, title, screenName, this.location)
        }
    }

    override fun loadDeals() {
        view.hideEmpty()

        // Runs after loading finishes. If the view is no longer active, the outcome is dropped,
        // but ItemsLoadedCallback has already updated the model by then.
        val callback: (e: Exception?) -> Unit = { e ->
            if (view.isActive) {
                view.showContent()

                if (e == null) {
                    view.refreshDeals()
                } else {
                    e.printStackTrace()
                    view.showError(e.toBaseException())
                }
            }
        }

        val onResult = ItemsLoadedCallback(model, callback)
        // loads the locations in the background and hands the result to the callback
        GlobalScope.async(block = LocationsInBackgroundCoroutine(model.id, null))
                .launchWithUiCallback(DealListCallbackWrapper(onResult))
    }

    override fun filter(input: String) {
        // Empty input restores the full list. Otherwise a deal is kept when its name, address or
        // location contains the input, ignoring case, so "park" keeps a deal whose address is
        // "Park Ave".
        model.visibleDeals = if (input.isEmpty()) {
            model.allDeals
        } else {
            model.allDeals.filter {
                it.name.contains(input, true)
                        || it.address.contains(input, true)
                        || it.location.contains(input, true)
            }
        }

        view.refreshDeals()
    }

    override fun setScreenName(screenName: String) {
        this.screenName = screenName
        view.showScreenName(screenName)
    }
}
