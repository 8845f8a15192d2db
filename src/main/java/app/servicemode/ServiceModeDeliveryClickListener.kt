/*
 * Handles clicks for two service-mode options and a back action on ServiceModeInputActivity:
 * option 0 picks DELIVERY, option 1 picks TAKEOUT, and any other value calls onBackPressed.
 */
package app.servicemode

import android.view.View
import app.location.DeliveryProvider
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.payment.servicemodeinput.ServiceModeInputActivity

class ServiceModeDeliveryClickListener(
  val activity: ServiceModeInputActivity,
  val option: Int
) : View.OnClickListener {
  /**
   * The selector icons act as a radio group that is kept in sync by hand, so each branch must
   * reset all four images. Adding a selector means updating every branch here and in
   * ServiceModeSelectClickListener.
   */
  override fun onClick(view: View?) {
    when (this.option) {
      0 ->
        with(activity) {
          presenter.selectServiceMode(DeliveryProvider.DELIVERY)
          binding.dineInSelector.setImageResource(R.drawable.ic_selector_empty)
          binding.deliverySelector.setImageResource(R.drawable.ic_selector_active)
          binding.takeoutSelector.setImageResource(R.drawable.ic_selector_empty)
          binding.lalamoveSelector.setImageResource(R.drawable.ic_selector_empty)
        }
      1 ->
        with(activity) {
          presenter.selectServiceMode(DeliveryProvider.TAKEOUT)
          binding.dineInSelector.setImageResource(R.drawable.ic_selector_empty)
          binding.deliverySelector.setImageResource(R.drawable.ic_selector_empty)
          binding.takeoutSelector.setImageResource(R.drawable.ic_selector_active)
          binding.lalamoveSelector.setImageResource(R.drawable.ic_selector_empty)
        }
      else -> activity.onBackPressed()
    }
  }
}
