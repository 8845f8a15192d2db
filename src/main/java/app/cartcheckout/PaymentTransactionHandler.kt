/*
 * Records a finished transaction through checkoutParams.setComment and reports it as a success,
 * leaving the loading flag as it is.
 */
package app.cartcheckout

import app.util.OnceValue

class PaymentTransactionHandler(private val viewModel: CheckoutViewModel): (String) -> Unit {
    override fun invoke(transactionId: String) {
        viewModel.checkoutParams.setComment(transactionId)
        viewModel.paymentSuccess.value = OnceValue(transactionId to "success")
        viewModel.transactionSuccess.value = OnceValue(transactionId)
    }
}
