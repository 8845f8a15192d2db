/*
 * Presenter contract: attach a deal flow, record a chosen service mode, then confirm it.
 */
package app.servicemode

import app.base.Controllable
import app.deal.ui.DealParcel
import app.location.DeliveryProvider

interface ServiceModePresenter : Controllable {

  fun selectServiceMode(serviceMode: DeliveryProvider)

  fun confirm()

  fun attach(flow: DealParcel)
}
