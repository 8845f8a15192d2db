/*
 * Navigation click handler for the redeem credits screen, each instance fixed to one action. Its
 * action 1 starts another activity without finishing this screen.
 */
package redeem

import android.content.Intent
import android.view.View
import com.rennerel.metrodealandroid.view.dalnerix.mymetrogifts.MyMetrogiftsActivity
import com.rennerel.metrodealandroid.view.dalnerix.redeemcredits.RedeemCreditsActivity

internal class RedeemNavClickListener(
    private val activity: RedeemCreditsActivity,
    private val action: Int,       // 0=close, 1=my metrogifts, other=redeem info
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, MyMetrogiftsActivity::class.java))
            else -> activity.showRedeemInfo()
        }
    }
}
