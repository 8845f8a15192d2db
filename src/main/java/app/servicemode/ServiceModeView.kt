/*
 * Screen-side contract the presenter drives: it shows the loaded modes and estimate, reports
 * LALAMOVE availability, and moves on by passing the deal flow to the next form.
 */
package app.servicemode

import app.base.BaseView
import app.deal.ui.DealParcel
import app.location.DeliveryProvider

interface ServiceModeView : BaseView<ServiceModePresenter> {

  fun showServiceModes(
    serviceModes: List<DeliveryProvider>,
    exclusive: Boolean
  )

  fun showDeliveryForm(flow: DealParcel)

  fun showAddressPicker(flow: DealParcel)

  fun showDineInForm(flow: DealParcel)

  fun showRecipientForm(flow: DealParcel)

  fun proceedToPayment(flow: DealParcel)

  fun showEstimatedTime(minutes: Double)

  fun showLalamoveUnavailable()

  fun showLalamoveSelected()

  fun setWarningVisible(visible: Boolean)

}
