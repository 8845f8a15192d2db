/*
 * Click action that ignores the tapped layout and asks the activity to open gift card selection,
 * handing it a SelectGiftCardAction bound to the same activity.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class OpenGiftCardSelectionAction(val activity: DalneRixPaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit  {
    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        activity.openGiftCardSelection(SelectGiftCardAction(activity))
    }
}
