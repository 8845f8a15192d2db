/*
 * Handles a dropdown click by opening the activity's payment details with a
 * SelectAlternatePaymentAction built from the same activity.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class PaymentDropDownClickHandler(private val activity: DalneRixPaymentActivity) : Function1<DropDownPaymentDetailsLayout, Unit> {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        DalneRixPaymentActivity.openPaymentDetails(activity, SelectAlternatePaymentAction(activity))
    }
}
