/*
 * Handles a dropdown click by opening the activity's payment details with an action that selects
 * and expands the wallet option.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class WalletDropDownClickHandler(private val activity: DalneRixPaymentActivity) : Function1<DropDownPaymentDetailsLayout, Unit> {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        DalneRixPaymentActivity.openPaymentDetails(activity, SelectFirstPaymentMethodAction(activity))
    }
}
