/*
 * Handles the referral controls on PaymentFragment, with kind choosing the action: 0 applies the
 * code typed in searchInput, 1 clears the applied code, and any other value does nothing visible.
 * Applying and clearing both turn on loading and send an UpdateUserCartRequest through
 * viewModel.cartRepository, with a callback that receives the result.
 */
package payment2

import android.view.View
import cartcheckout.ClearReferralCallback
import cartcheckout.ReferralCodeCallback
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest

class ReferralClickListener(
    val fragment: PaymentFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val x = fragment
                // Blank input, such as only spaces, sends nothing; a non-blank code is sent as
                // typed, with its spaces kept.
                if (!x.binding!!.searchInput.text.toString().isBlank()) {
                    val viewModel = x.viewModel
                    val code = x.binding!!.searchInput.text.toString()
                    if (code.isNotEmpty()) {
                        viewModel.setLoading(true)
                        val cartRepository = viewModel.cartRepository
                        val callback = ReferralCodeCallback(viewModel, code)
                        val request = UpdateUserCartRequest()
                        request.referralCode = code
                        // Applying a code also sets creditsToUse to 0, so a referral code and
                        // credits are never requested together.
                        request.creditsToUse = 0
                        cartRepository.updateCart(request, callback)
                    }
                }

  return
            }
            1 -> {
                val x1 = fragment
                // The controls are reset to the unlocked state before the request is sent, without
                // waiting for the callback.
                x1.binding!!
                    .cancelButton
                    .setVisibility(View.VISIBLE)
                x1.binding!!.deleteButton.setVisibility(View.GONE)
                x1.binding!!.searchInput.setText("")
                x1.binding!!.searchInput.setEnabled(true)
                val viewModel = x1.viewModel
                viewModel.setLoading(true)
                val cartRepository = viewModel.cartRepository
                val callback = ClearReferralCallback(viewModel)
                val request = UpdateUserCartRequest()
                request.clearReferralCode = 1
                cartRepository.updateCart(request, callback)

  return
            }
            else -> {
                // Only touches the view model; nothing else happens for this click
                fragment.viewModel

  return
            }
        }
    }
}
