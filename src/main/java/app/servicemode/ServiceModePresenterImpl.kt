/*
 * Keeps the deal flow for the service-mode screen, loads the available modes through
 * ServiceModeRepo and, on confirm, routes to the next screen by deal type and fulfillment. attach
 * must run first, because flow is lateinit and both selectServiceMode and confirm read it.
 */
package app.servicemode

import app.deal.ui.DealParcel
import app.location.DeliveryProvider
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException

class ServiceModePresenterImpl(
  serviceId: Long,
  val view: ServiceModeView
) : ServiceModePresenter {

  lateinit var flow: DealParcel

  val repo = ServiceModeRepo(serviceId)

  /**
   * Gives the view this presenter before any flow is attached.
   */
  init {
    view.showData(this)
  }

  override fun selectServiceMode(serviceMode: DeliveryProvider) {
    // LALAMOVE is stored only when the flow is refundable; otherwise the earlier choice stays in
    // fulfillment.
    if (serviceMode == DeliveryProvider.LALAMOVE) {
      if (!flow.refundable) {
        view.showLalamoveUnavailable()
      } else {
        flow.fulfillment = serviceMode
        view.showLalamoveSelected()
      }
    } else {
      flow.fulfillment = serviceMode
    }
  }

  override fun confirm() {
    if (flow.fulfillment != null) {
      // Branches on the position of the deal type within its enum
      when (flow.type.ordinal) {
        0 -> if (flow.fulfillment != DeliveryProvider.LALAMOVE) {
          view.showDeliveryForm(flow)
        } else {
          view.proceedToPayment(flow)
        }
        1,
        2 -> view.showRecipientForm(flow)
        3 -> if (flow.fulfillment != DeliveryProvider.LALAMOVE) {
          view.showAddressPicker(flow)
        } else {
          view.proceedToPayment(flow)
        }
        4 -> view.showDineInForm(flow)
      }
    } else {
      view.showError(BaseException("Please select a service mode."))
    }
  }

  override fun attach(flow: DealParcel) {
    this.flow = flow

    view.hideEmpty()

    repo.loadServiceModes {
      // Skips UI updates if the view is no longer active when loading ends.
      if (view.isActive()) {
        view.showContent()

        if (it == null) {
          view.showServiceModes(repo.serviceModes, flow.exclusive)
          view.showEstimatedTime(repo.timeoutMs / 1000.0)
          view.setWarningVisible(flow.refundable)
        } else {
          it.printStackTrace()
          view.showError(it.toBaseException())
        }
      }
    }
  }

}
