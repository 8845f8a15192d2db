/*
 * Selects the saved-card payment option whenever any dropdown fires: it clears the selected flag
 * on the nine other payment detail layouts in the activity binding, marks the saved-card layout as
 * selected and refreshes its DragonPay section.
 */
package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class PaymentMethodSelector(val activity: PaymentActivity) : Function1<DropDownPaymentDetailsLayout, Unit> {

    override fun invoke(layout: DropDownPaymentDetailsLayout) {
        with(activity.binding) {
            creditCardDetails.selectedPayment = false
            dragonPayDetails.selectedPayment = false
            paypalDetails.selectedPayment = false
            gcashDetails.selectedPayment = false
            dragonPayOnlineDetails.selectedPayment = false
            dragonPayPaymentCenterDetails.selectedPayment = false
            dragonPayAtmDetails.selectedPayment = false
            dragonPayGrabPayDetails.selectedPayment = false
            billEaseDetails.selectedPayment = false
            savedCcDetails.selectedPayment = true
            savedCcDetails.updateDragonPaySection()
        }
        // Runs after the flags are set, so they are already in place when submitPayment runs.
        activity.presenter.submitPayment()
    }

}
