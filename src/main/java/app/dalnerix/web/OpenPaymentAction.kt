/*
 * Opens the payment screen for a gift id, which is passed under the "DIGEST" extra key.
 */
package app.dalnerix.web

import android.content.Intent
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity

class OpenPaymentAction(private val activity: DalnerixActivity) : (String) -> Unit {

    /**
     * UrlHandler may pass an empty id here when the URL has no digest query parameter.
     */
    override fun invoke(giftId: String) {
        val intent = Intent(activity, DalneRixPaymentActivity::class.java)
        intent.putExtra("DIGEST", giftId)
        activity.startActivity(intent)
    }

}
