package app.cartcheckout

import app.util.OnceValue

/**
 * Turns loading off, then posts either the error or, on success, the PAYMENT step to
 * paymentMethodData, and never both.
 */
class NavigateToPaymentOrError(
    private val viewModel: CheckoutViewModel,
) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        viewModel.setLoading(false)
        if (error != null) viewModel.errors.postValue(OnceValue(error))
        else viewModel.paymentMethodData.postValue(OnceValue(CheckoutStep.PAYMENT))
    }
}
