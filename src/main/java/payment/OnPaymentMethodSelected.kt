/*
 * Handles a payment dropdown selection by passing a SelectOtherPaymentAction for this activity to
 * PaymentActivity.runOrDefer; the tapped layout argument is never used.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class OnPaymentMethodSelected(
    private val activity: PaymentActivity
) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        PaymentActivity.runOrDefer(activity, SelectOtherPaymentAction(activity))
    }
}
