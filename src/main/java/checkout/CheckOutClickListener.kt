/*
 * Sends a click on a checkout control to the activity's presenter, choosing the call by the
 * integer action fixed at construction: 1 places the order, 2 applies the typed coupon, 0 raises
 * the quantity, and any other value resets the coupon entry.
 */
package checkout

import android.view.View
import com.rennerel.metrodealandroid.view.deal.buy.checkout.CheckOutActivity

class CheckOutClickListener(private val activity: CheckOutActivity, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            1 ->{
                activity.presenter.placeOrder()
            }

            2 -> {
                // Blank input is ignored, so no coupon validation is sent for empty text.
                if (!activity.binding.couponInput.text.toString().isBlank())
                    activity.presenter.applyCoupon(activity.binding.couponInput.text.toString())
            }

            0 -> {
                activity.presenter.increaseQuantity()
            }

            else -> {
                activity.binding.couponEntryView.visibility = View.VISIBLE
                activity.binding.couponAppliedView.visibility = View.GONE
                activity.binding.couponInput.setText("")
                activity.binding.couponInput.isEnabled = true
                // An empty code makes the presenter build a request without a coupon; if that
                // validates, applyCoupon ends in showInvalidCoupon because the code is blank.
                activity.presenter.applyCoupon("")
            }
        }
    }

}
