/*
 * Hands a URL to the system by starting an ACTION_VIEW intent from the payment activity, so
 * another app handles it instead of the web view.
 */
package webpayment

import android.content.Intent
import android.net.Uri
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity

class IntentUrlLauncher(
    private val activity: PaymentWebViewActivity
) : (String) -> Unit {
    
    override fun invoke(intentUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
        activity.startActivity(intent)
    }
}
