/*
 * Contract for the delivery-date presenter: it binds a checkout flow, exposes the loaded times and
 * acts on a chosen time.
 */
package app.delivery2

import app.base.Controllable
import app.deal.ui.DealParcel
import app.model.AvailableTime

interface DeliveryDatePresenter : Controllable {
    val view: DeliveryDateView

    open fun bindCheckoutFlow(checkoutFlow: DealParcel)

    open fun getAvailableTimes(): ArrayList<AvailableTime>?

    open fun selectTime(availableTime: AvailableTime)
}
