/*
 * Loads a deal's locations in the background and feeds the result to the view, and also turns a
 * location click into call options.
 */
package app.location2

import app.model.DealLocation
import app.remote.DealListCallbackWrapper
import app.remote.LocationsInBackgroundCoroutine
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class LocationListPresenter(dealId: Long, private val view: LocationView) : LocationPresenter {

    private val model: DealLocations

    init {
        this.model = DealLocations(dealId)
        view.setPresenter(this)
    }

    override fun load() {
        // On failure the previous list is kept. The view is touched only while it is still active,
        // and showContent runs before either outcome.
        this.view.hideEmpty()
        // Starts the location request for the deal and hands its result to the callback
        launchWithUiCallback(GlobalScope.async(block = LocationsInBackgroundCoroutine(this.model.dealId, null)), DealListCallbackWrapper { list, e ->
            if (e == null) {
                this.model.locations = list
            }
            if (this.view.isActive()) {
                this.view.showContent()
                if (e == null) {
                    this.view.notifyDataChanged()
                    return@DealListCallbackWrapper
                }
                e.printStackTrace()
                this.view.showError(toBaseException(e))
            }
        })
    }

    override fun getLocations(): List<DealLocation> {
        return this.model.locations
    }

    /**
     * Passes the name straight to the view as its title.
     */
    override fun setName(name: String) {
        view.showTitle(name)
    }

    override fun onLocationClicked(position: Int) {
        // The position must lie within the current list. For example, phone "111,222" gives
        // ["111", "222"], so the view offers a chooser.
        val deal = this.model.locations[position]
        this.view.showCallOptions(deal.location, deal.phoneNumber.split(","))
    }


}
