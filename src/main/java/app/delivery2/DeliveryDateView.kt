/*
 * Screen callbacks that the delivery-date presenter drives: navigating to payment, to the next
 * step or to time selection, and showing the location and whether any times exist.
 */
package app.delivery2

import app.base.BaseView
import app.deal.ui.DealParcel
import app.model.AvailableTime

interface DeliveryDateView : BaseView<DeliveryDatePresenter> {
    open fun navigateToNextStep(checkoutFlow: DealParcel)

    open fun navigateToPayment(checkoutFlow: DealParcel)

    open fun openTimeSelection(availableTime: AvailableTime)

    open fun showDeliveryDate(deliveryDate: String)

    open fun showNoTimes()

    open fun showTimes()
}
