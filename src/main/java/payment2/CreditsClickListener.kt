/*
 * Handles clicks on the credit controls of PaymentFragment, with kind choosing the action: 0
 * applies the credits held in viewModel.checkoutParams, and any other value clears them. Both
 * actions turn on loading and send an UpdateUserCartRequest through viewModel.cartRepository,
 * passing the result to a callback built on the same view model.
 */
package payment2

import android.view.View
import cartcheckout.ClearCreditsCallback
import cartcheckout.UseCreditsCallback
import com.rennerel.metrodealandroid.base.InsufficientCredits
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import app.util.OnceValue

class CreditsClickListener(
    val fragment: PaymentFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val x = fragment
                val viewModel = x.viewModel
                val credits = x.viewModel.checkoutParams.credits
                // Zero credits makes the click do nothing, while a negative value raises the
                // InsufficientCredits error event instead of sending a request.
                if (credits != 0L) {
                    if (viewModel.checkoutParams.credits <= 0L) {
                        viewModel.errorEvent.value = OnceValue(InsufficientCredits())
                    } else {
                        viewModel.setLoading(true)
                        val cartRepository = viewModel.cartRepository
                        val callback = UseCreditsCallback(viewModel)
                        val request = UpdateUserCartRequest()
                        // Applying credits also sets clearReferralCode, so one request both drops
                        // any referral code and sets creditsToUse.
                        request.clearReferralCode = 1
                        request.creditsToUse = credits.toInt()
                        cartRepository.updateCart(request, callback)
                    }
                }

  return
            }
            else -> {
                val x1 = fragment
                // Clearing swaps confirmButton back to saveButton at once, before the request
                // returns.
                x1.binding!!.saveButton.setVisibility(View.VISIBLE)
                x1.binding!!.confirmButton.setVisibility(View.GONE)
                val viewModel = x1.viewModel
                viewModel.setLoading(true)
                val cartRepository = viewModel.cartRepository
                val callback = ClearCreditsCallback(viewModel)
                val request = UpdateUserCartRequest()
                request.creditsToUse = 0
                cartRepository.updateCart(request, callback)

  return
            }
        }
    }
}
