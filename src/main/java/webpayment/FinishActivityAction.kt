/*
 * Finishes the payment activity when invoked, packaged as a no-argument function value.
 */
package webpayment

import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity

class FinishActivityAction(
    private val activity: PaymentWebViewActivity
) : () -> Unit {
    
    override fun invoke() {
        activity.finish()
    }
}
