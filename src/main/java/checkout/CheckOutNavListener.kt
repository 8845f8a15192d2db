/*
 * Sends a click to the checkout activity by a fixed integer action: 0 lowers the quantity, 1
 * closes the screen, 2 applies all credits reported by getCredits, and any other value resets the
 * credits UI and applies zero credits.
 */
package checkout

import android.view.View
import com.rennerel.metrodealandroid.view.deal.buy.checkout.CheckOutActivity

class CheckOutNavListener(private val activity: CheckOutActivity, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 ->{ //decrease quantity
                activity.presenter.decreaseQuantity()
            }

            1 -> {
                activity.finish()
            }

            2 -> { //apply all available credits
                activity.presenter.useCredits(activity.presenter.getCredits())
            }

            else -> {
                activity.binding.creditsEntryView.visibility = View.VISIBLE
                activity.binding.creditsAppliedView.visibility = View.GONE
            // useCredits still refuses with InsufficientCredits when the repo's priceTotal is not
            // positive, even for 0.
            activity.presenter.useCredits(0L)
            }
        }
    }

}
