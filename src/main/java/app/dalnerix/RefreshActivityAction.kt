/*
 * Action for a payment details layout that ignores the layout and only asks the activity to show
 * its empty state.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class RefreshActivityAction(val activity: DalneRixPaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit  {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        activity.showEmptyState()
    }
}
