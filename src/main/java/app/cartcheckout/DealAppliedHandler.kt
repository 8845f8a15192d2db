/*
 * Marks the deal as applied and passes the returned card details to dealUpdate observers.
 */
package app.cartcheckout

import app.util.OnceValue
import payment.CreditCardDetails

class DealAppliedHandler(private val viewModel: CheckoutViewModel): (CreditCardDetails) -> Unit {
    override fun invoke(details: CreditCardDetails) {
        viewModel.dealApplied = true
        viewModel.dealUpdate.value = OnceValue(details)
    }
}
