package payment

import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

// PaymentActivity's names for the DragonPay rows' header taps (online, payment centre, ATM, GrabPay),
// in the order the rows stand.
typealias ChooseOnlinePaymentLambda = ChooseFifthPaymentLambda
typealias ChoosePaymentCenterLambda = ChooseSixthPaymentLambda
typealias ChooseAtmPaymentLambda = ChooseSeventhPaymentLambda
typealias ChooseGrabPayLambda = ChooseEighthPaymentLambda

/** The saved card row (type 161 in PaymentActivity.show) pays by the stored card: payment type 1, no manual card. */
class SavedCardHeaderLambda(private val activity: PaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        activity.runOrDefer { it.toggle(); activity.presenter.selectPaymentType1() }
    }
}

/** The default payment row (type 5 in PaymentActivity.show). */
class PaymentOptionHeaderLambda(private val activity: PaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        activity.runOrDefer { it.toggle(); activity.presenter.selectPaymentType5() }
    }
}
