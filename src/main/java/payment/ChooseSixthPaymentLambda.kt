/*
 * Handles a tap on a drop-down payment layout by passing a SelectSixthPaymentAction to the
 * activity's runOrDefer, ignoring the tapped layout.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class ChooseSixthPaymentLambda(private val activity: PaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        activity.runOrDefer(SelectSixthPaymentAction(activity))
    }
}
