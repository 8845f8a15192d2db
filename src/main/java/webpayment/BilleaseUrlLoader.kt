/*
 * Loads a given URL into the payment activity's web view, as a (String) -> Unit callback.
 */
package webpayment

import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity

class BilleaseUrlLoader(
    private val activity: PaymentWebViewActivity
) : (String) -> Unit {
    
    override fun invoke(billeaseUrl: String) {
        activity.binding.webView.loadUrl(billeaseUrl)
    }
}
