/*
 * Unpacks a redirect and error pair into a two-argument callback, for pairs such as the one
 * payPalDragonPaymentCoroutine returns.
 */
package payment.flow

import app.remote.PaymentRedirect

class PaymentResultAdapter(
    private val callback: (PaymentRedirect?, Exception?) -> Unit
) : (Pair<PaymentRedirect?, Exception?>) -> Unit {
    override fun invoke(p1: Pair<PaymentRedirect?, Exception?>) {
        val (redirect, error) = p1
        callback(redirect, error)
    }
}
