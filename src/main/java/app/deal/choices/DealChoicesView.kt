/*
 * Screen callbacks the presenter drives: a refresh after loading or filtering, and navigation for
 * a picked choice.
 */
package app.deal.choices

import app.base.BaseView
import app.deal.ui.DealParcel

interface DealChoicesView : BaseView<DealChoicesPresenter> {
    fun onChoicesLoaded()

    fun navigateToDeal(dealId: Long)

    fun navigateToReservation(deal: DealParcel)

    fun navigateToBooking(deal: DealParcel)
}
