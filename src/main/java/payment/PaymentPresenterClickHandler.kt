/*
 * Dispatches clicks on the payment screen by an integer code given at construction, pairing with
 * PaymentOptionClickHandler, which handles the opposite choices of the same toggles. Branches
 * either switch sections and radio icons in the binding while updating presenter state such as
 * hasAddress or serviceMode, or call a presenter method. Codes outside 0 to 9 fall through to
 * onBackPressed.
 */
package payment

import android.view.View
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import app.location.DeliveryProvider

class PaymentPresenterClickHandler(
  private val activity: PaymentActivity,
  private val action: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> activity.presenter.increaseQuantity()
      // Shows the new-address form instead of saved addresses and sets hasAddress true, the
      // reverse of code 0 in the other handler.
      1 -> {
        activity.binding.newAddressForm.visibility = View.VISIBLE
        activity.binding.savedAddressList.visibility = View.GONE
        activity.presenter.hasAddress = true
        activity.binding.savedAddressRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.newAddressRadio.setImageResource(R.drawable.ic_selector_active)
      }
      2 -> activity.presenter.clearState()
      3 -> activity.presenter.clearState()
      4 -> activity.presenter.clearState()
      // Selects delivery: only its section stays visible and only its radio is active. Code 6 does
      // the same for Lalamove.
      5 -> {
        activity.binding.deliverySection.visibility = View.VISIBLE
        activity.binding.lalamoveSection.visibility = View.GONE
        activity.binding.takeoutSection.visibility = View.GONE
        activity.binding.dineInSection.visibility = View.GONE
        activity.presenter.serviceMode = DeliveryProvider.DELIVERY
        activity.binding.dineInRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.deliveryRadio.setImageResource(R.drawable.ic_selector_active)
        activity.binding.takeoutRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.lalamoveRadio.setImageResource(R.drawable.ic_selector_empty)
      }
      6 -> {
        activity.binding.deliverySection.visibility = View.GONE
        activity.binding.lalamoveSection.visibility = View.VISIBLE
        activity.binding.takeoutSection.visibility = View.GONE
        activity.binding.dineInSection.visibility = View.GONE
        activity.presenter.serviceMode = DeliveryProvider.LALAMOVE
        activity.binding.dineInRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.deliveryRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.takeoutRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.lalamoveRadio.setImageResource(R.drawable.ic_selector_active)
      }
      // Input made only of whitespace is ignored. Any other text is sent as typed, including
      // surrounding spaces.
      7 -> if (!activity.binding.voucherInput.text.toString().isBlank()) {
        activity.presenter.applyVoucher(activity.binding.voucherInput.text.toString())
      }
      // Clears and re-enables the input, then calls applyVoucher with an empty string, a value
      // code 7 never passes because it filters out blank input.
      8 -> {
        activity.binding.voucherInputLayout.visibility = View.VISIBLE
        activity.binding.voucherAppliedLayout.visibility = View.GONE
        activity.binding.voucherInput.setText("")
        activity.binding.voucherInput.isEnabled = true
        activity.presenter.applyVoucher("")
      }
      9 -> activity.presenter.refreshView()
      else -> activity.onBackPressed()
    }
  }

}
