/*
 * Callback for a drop-down payment layout that ignores the layout it receives and calls the
 * activity's refreshPayment.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class RefreshPaymentLambda(private val activity: PaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        activity.refreshPayment()
    }

}
