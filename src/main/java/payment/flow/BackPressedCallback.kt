/*
 * Adapts the 2C2P web view activity's back press into a no-argument function value.
 */
package payment.flow

import com.rennerel.metrodealandroid.view.payment.paymenthandlers.TwoCTwoPWebViewActivity

class BackPressedCallback(private val activity: TwoCTwoPWebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
