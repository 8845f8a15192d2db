/*
 * Loads delivery availability for a deal between two times and moves the DeliveryDateView through
 * its loading, empty, content and error states. Construction hands the presenter to the view at
 * once. bindCheckoutFlow then stores the flow, shows its location and starts the load in the
 * background, and the result comes back through an error callback. selectTime writes the picked
 * date-time into the flow's merchant and routes on, so it needs bindCheckoutFlow to have run first
 * for that write to take effect.
 */
package app.delivery2

import app.base.isActive
import app.deal.ui.DealParcel
import app.delivery.DeliveryInputRepo
import app.delivery.ErrorCallback
import app.delivery.LoadAvailableTimesCoroutine
import app.model.AvailableTime
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.AllFieldRequired
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DeliveryDatePresenterImpl(
    dealId: Long,
    fromTime: Long,
    toTime: Long,
    override val view: DeliveryDateView
) : DeliveryDatePresenter {
    /**
     * The load fills this repo's deals, which both getAvailableTimes and the load callback read.
     */
    open var availability: DeliveryInputRepo? = DeliveryInputRepo(dealId, fromTime, toTime, -1)
    private var checkoutFlow: DealParcel? = null

    init {
        // This runs during construction, so the view gets the presenter before any other call
        // reaches it.
        view.showData(this)
    }

    override fun bindCheckoutFlow(checkoutFlow: DealParcel) {
        this.checkoutFlow = checkoutFlow
        if (checkoutFlow.location != null) {
            val location = checkoutFlow.location!!.locationName
            if (!location.isNullOrEmpty()) {
                view.showDeliveryDate(location)
            }
        }
        view.hideEmpty()
        
        val flow = availability
        if (flow != null) {
            launchWithUiCallback(
                GlobalScope.async { LoadAvailableTimesCoroutine(flow).run() },
                ErrorCallback { error: Exception? ->
                    if (view.isActive) {
                        // Reached only while the view is still active. Content is shown first,
                        // then either the empty state or the times are chosen from the repo's
                        // deals, with null deals treated as empty.
                        view.showContent()
                        if (error == null) {
                            val times = availability?.deals ?: ArrayList()
                            if (times.isEmpty()) view.showNoTimes()
                            else view.showTimes()
                        } else {
                            error.printStackTrace()
                            view.showError(error.toBaseException())
                        }
                    }
                }
            )
        }
    }

    override fun getAvailableTimes(): ArrayList<AvailableTime>? = availability?.deals

    override fun selectTime(availableTime: AvailableTime) {
        // A null date-time leaves any delivery date already on the merchant unchanged.
        val dt = availableTime.getPickedDateTime()
        if (dt != null) {
            checkoutFlow?.merchant?.deliveryDate = dt
        }
        val ready = checkoutFlow?.merchant?.isComplete() ?: false
        // With no bound flow, or with a complete merchant, the featured flag decides the route:
        // true goes to payment, false goes to the next step, and a missing flow or a null flag
        // falls through to time selection. An incomplete merchant shows the required-fields error
        // instead.
        if (checkoutFlow == null || ready) {
            if (checkoutFlow?.featured == true) view.navigateToPayment(checkoutFlow!!)
            else if (checkoutFlow?.featured == false) view.navigateToNextStep(checkoutFlow!!)
            else view.openTimeSelection(availableTime)
        } else {
            view.showError(AllFieldRequired("Please fill all required delivery details."))
        }
    }
}
