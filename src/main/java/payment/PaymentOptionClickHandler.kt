/*
 * Routes clicks on the payment screen to one of several actions chosen by an integer code fixed at
 * construction, so one listener class serves many views. Each branch either toggles sections and
 * radio icons in the activity's binding while updating the matching presenter state, or calls a
 * presenter method directly. Any code outside 0 to 9 opens the card-input screen.
 */
package payment

import android.content.Intent
import android.view.View
import app.location.DeliveryProvider
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.view.payment.creditcardinput.InputCreditCardActivity

class PaymentOptionClickHandler(
  private val activity: PaymentActivity,
  private val action: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      // Shows saved addresses instead of the new-address form and sets hasAddress to false;
      // PaymentPresenterClickHandler code 1 does the reverse.
      0 -> {
        activity.binding.savedAddressList.visibility = View.VISIBLE
        activity.binding.newAddressForm.visibility = View.GONE
        activity.presenter.hasAddress = false
        activity.binding.savedAddressRadio.setImageResource(R.drawable.ic_selector_active)
        activity.binding.newAddressRadio.setImageResource(R.drawable.ic_selector_empty)
      }
      1 -> activity.presenter.clearState()
      2 -> activity.presenter.clearState()
      3 -> activity.presenter.clearState()
      // Leaves only the dine-in section visible and its radio active, with serviceMode set to
      // match. Code 6 and the other handler's codes 5 and 6 follow the same pattern for their
      // modes.
      4 -> {
        activity.binding.deliverySection.visibility = View.GONE
        activity.binding.lalamoveSection.visibility = View.GONE
        activity.binding.takeoutSection.visibility = View.GONE
        activity.binding.dineInSection.visibility = View.VISIBLE
        activity.presenter.serviceMode = DeliveryProvider.DINEIN
        activity.binding.dineInRadio.setImageResource(R.drawable.ic_selector_active)
        activity.binding.deliveryRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.takeoutRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.lalamoveRadio.setImageResource(R.drawable.ic_selector_empty)
      }
      5 -> activity.presenter.decreaseQuantity()
      6 -> {
        activity.binding.deliverySection.visibility = View.GONE
        activity.binding.lalamoveSection.visibility = View.GONE
        activity.binding.takeoutSection.visibility = View.VISIBLE
        activity.binding.dineInSection.visibility = View.GONE
        activity.presenter.serviceMode = DeliveryProvider.TAKEOUT
        activity.binding.dineInRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.deliveryRadio.setImageResource(R.drawable.ic_selector_empty)
        activity.binding.takeoutRadio.setImageResource(R.drawable.ic_selector_active)
        activity.binding.lalamoveRadio.setImageResource(R.drawable.ic_selector_empty)
      }
      // Redeems the presenter's whole credits value; code 8 restores the input layout and redeems
      // 0.
      7 -> activity.presenter.redeemCredits(activity.presenter.credits)
      8 -> {
        activity.binding.creditsInputLayout.visibility = View.VISIBLE
        activity.binding.creditsAppliedLayout.visibility = View.GONE
        activity.presenter.redeemCredits(0)
      }
      9 -> activity.presenter.flow()
      else -> {
        val mActivity = activity.mActivity
        // The result returns with request code 300, the value to match when handling it.
        mActivity.startActivityForResult(Intent(mActivity, InputCreditCardActivity::class.java), 300)
      }
    }
  }

}
