/*
 * Callback over a DropDownPaymentDetailsLayout that ignores which layout fired and only resets
 * PaymentActivity's selection.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class DropDownDismissHandler(val activity: PaymentActivity) :
    Function1<DropDownPaymentDetailsLayout, Unit> {

    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        activity.resetSelection()
    }

}
