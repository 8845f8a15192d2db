/*
 * Handles a click on the bank dropdown by opening the activity's payment details with an action
 * that marks the bank option as selected.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class BankDropDownClickHandler(private val activity: DalneRixPaymentActivity) : Function1<DropDownPaymentDetailsLayout, Unit> {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        DalneRixPaymentActivity.openPaymentDetails(activity, SelectSecondPaymentMethodAction(activity))
    }
}
