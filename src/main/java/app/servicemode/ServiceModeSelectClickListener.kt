/*
 * Handles clicks for the dine-in and LALAMOVE options and the confirm button: option 0 picks
 * DINEIN, 1 picks LALAMOVE, and any other value calls confirm.
 */
package app.servicemode

import android.view.View
import app.location.DeliveryProvider
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.payment.servicemodeinput.ServiceModeInputActivity

class ServiceModeSelectClickListener(
  val activity: ServiceModeInputActivity,
  val option: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (this.option) {
      0 ->
        with(activity) {
          presenter.selectServiceMode(DeliveryProvider.DINEIN)
          binding.dineInSelector.setImageResource(R.drawable.ic_selector_active)
          binding.deliverySelector.setImageResource(R.drawable.ic_selector_empty)
          binding.takeoutSelector.setImageResource(R.drawable.ic_selector_empty)
          binding.lalamoveSelector.setImageResource(R.drawable.ic_selector_empty)
        }
      // Selector images are not changed here; the presenter answers through showLalamoveSelected
      // or showLalamoveUnavailable.
      1 -> activity.presenter.selectServiceMode(DeliveryProvider.LALAMOVE)
      else -> activity.presenter.confirm()
    }
  }
}
