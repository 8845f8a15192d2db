package app.cartcheckout

import app.util.OnceValue

class PaymentTypesFilter(private val viewModel: CheckoutViewModel): (ArrayList<Int>) -> Unit {
    override fun invoke(paymentTypes: ArrayList<Int>) {
        // Type 7 is offered through the loaded processor lists instead of the plain type list
        if (paymentTypes.contains(7)) {
            // Processor lists are published only if already loaded; otherwise nothing is sent for
            // type 7.
            viewModel.cartSync.paymentTypes?.let {
                viewModel.paymentTypesData.value = OnceValue(it)
            }
        }
        // The filtered list is always published, even when empty.
        viewModel.filteredPaymentTypes.value = OnceValue(paymentTypes.filter { it != 7 })
    }
}
