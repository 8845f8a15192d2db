/*
 * When invoked, signals the SCHEDULE step through paymentMethodData.
 */
package app.cartcheckout

import app.util.OnceValue

class ScheduleSelectHandler(private val viewModel: CheckoutViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.paymentMethodData.value = OnceValue(CheckoutStep.SCHEDULE)
    }
}
