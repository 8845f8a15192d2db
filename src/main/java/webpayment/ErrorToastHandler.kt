/*
 * Shows the given message as a long toast, or SomethingWentWrong's display message when the
 * message is null, then finishes the payment activity.
 */
package webpayment

import android.widget.Toast
import com.rennerel.metrodealandroid.base.SomethingWentWrong
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity

class ErrorToastHandler(
    private val activity: PaymentWebViewActivity
) : (String?) -> Unit {
    
    override fun invoke(s: String?) {
        Toast.makeText(activity.mActivity, s ?: SomethingWentWrong("Status is F").getDisplayMessage(activity.mActivity), Toast.LENGTH_LONG).show()
        activity.finish()
    }
}
