/*
 * Receives the result of the referral-code request started by ReferralPagerFragment's action
 * button. When the fragment is still alive, it hides the progress bar and re-enables the button.
 * On success it shares a referral link built from the code as plain text through an ACTION_SEND
 * intent; on failure it prints the error and shows its display message in a snackbar. If the
 * fragment is gone, nothing happens.
 */
package app.referral

import android.content.Intent
import android.view.View
import app.util.toBaseException

class ReferralCodeCallback(private val owner: ReferralPagerFragment) : (String, Exception?) -> Unit {
    override fun invoke(referralCode: String, error: Exception?) {
        if (owner.isFragmentAlive()) {
            val binding = owner.binding!!
            binding.progressBar.visibility = View.GONE
            binding.actionButton.isEnabled = true

            if (error == null) {
                // display intent dialog where to share referral code
                val referralLink = "https://www.shop.example/refer.php?refcode=${referralCode}"

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, referralLink)
                sendIntent.type = "text/plain"
                owner.startActivity(sendIntent)
            } else {
                error.printStackTrace()
                val baseError = error.toBaseException()
                owner.showErrorSnackbar(baseError.getDisplayMessage(owner.mActivity))
            }
        }
    }
}
