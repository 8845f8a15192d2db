/*
 * Backs the location choice list with a DealChoicesState. loadItems fills the state in a
 * background coroutine, filter replaces the visible snapshot, and onItemSelected turns a tapped
 * row into a selection or a flow navigation, plus an analytics event. items always reads
 * model.locationsSnapshot, so both loaded and filtered data reach the adapter through that one
 * field. setFlow and setAnalytics are optional: with no flow a tap only selects the option, and
 * with no analytics nothing is tracked.
 */
package app.productlist.presenter

import app.base.isActive
import app.analytics.EventTracker
import app.deal.choices.DealChoicesState
import app.deal.choices.ErrorCallbackAdapter
import app.deal.choices.LoadChoiceLocationsCoroutine
import app.deal.ui.DealParcel
import app.location.DeliveryProvider
import app.model.ChoicesLocation
import app.model.OrderAnalytics
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProductListPresenterImpl(
        dealId: Long,
        private val categoryId: Long,
        private val view: ProductListView
) : ProductListPresenter {

    private var flow: DealParcel? = null
    private var analytics: OrderAnalytics? = null
    private val model = DealChoicesState(dealId)

    /**
     * Registers itself with the view during construction, before setFlow, setAnalytics or
     * loadItems can be called.
     */
    init {
        view.showData(this)
    }

    override val items: List<ChoicesLocation>
        get() = model.locationsSnapshot

    override fun loadItems() {
        view.hideEmpty()
        val coroutine = LoadChoiceLocationsCoroutine(model, categoryId)
        val job = GlobalScope.async(block = coroutine)
        // The callback does no view work once the view is no longer active. On success it only
        // signals a data change; on failure it prints the stack trace and shows the converted
        // error.
        job.launchWithUiCallback(callback = ErrorCallbackAdapter { ex ->
            if (view.isActive) {
                view.showContent()
                if (ex == null) {
                    view.onDataChanged()
                } else {
                    ex.printStackTrace()
                    view.showError(ex.toBaseException())
                }
            }
        })
    }

    override fun setFlow(flow: DealParcel) {
        this.flow = flow
    }

    override fun onItemSelected(position: Int) {
        val item = model.locationsSnapshot.getOrNull(position)
        if (item != null) {
            val flow = flow
            // Writes the chosen option id into the flow before any navigation happens; with no
            // flow this step is skipped.
            flow?.startDate = item.optionId
            // With no flow the item is only selected. The DeliveryProvider constant at index 3 of
            // values() does nothing, and any other fulfillment opens the flow.
            when (flow?.fulfillment) {
                null -> view.selectItem(item.optionId)
                // no navigation for this fulfillment mode
                DeliveryProvider.values()[3] -> Unit
                else -> view.showFlow(flow!!)
            }

            // Track when user selects option from choices
            val analytics = analytics
            if (analytics != null) {
                // Extract price
                val price = item.price.toIntOrNull()
                // The price text must parse as a whole number. For example, "250" is tracked as
                // 250, while "250.00" or an empty string is not tracked.
                if (price != null) {
                    EventTracker.trackProductAdded(view.context, analytics, analytics.cartId, item.locationName, price)
                }
            }
        }
    }

    override fun filter(term: String) {
        var s = term
        // An empty term restores the full list. Otherwise the list keeps items whose locationName
        // contains the term, ignoring case, so "mall" keeps "Main Mall".
        model.locationsSnapshot = if (s.isEmpty()) {
            model.locations
        } else {
            model.locations.filter { currentItem -> currentItem.locationName.contains(s, ignoreCase = true) }
        }
        view.onDataChanged()
    }

    override fun setAnalytics(analytics: OrderAnalytics) {
        this.analytics = analytics
    }
}
