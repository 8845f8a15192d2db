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
        // Inside the block, the row is marked before the payment type is chosen.
        activity.runOrDefer { activity.chooseOnly(it); activity.presenter.selectPaymentType1() }
    }
}

/** The default payment row (type 5 in PaymentActivity.show). */
class PaymentOptionHeaderLambda(private val activity: PaymentActivity) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        activity.runOrDefer { activity.chooseOnly(it); activity.presenter.selectPaymentType5() }
    }
}

/** The tapped row is the one marked chosen, a second tap too (as the other rows' taps do); the card form folds away. */
private fun PaymentActivity.chooseOnly(row: DropDownPaymentDetailsLayout) = with(binding) {
    // All ten rows are reset, so exactly one stays selected. A row left out of this list would
    // keep its old mark.
    listOf(firstPaymentOption, secondPaymentOption, thirdPaymentOption, fourthPaymentOption, fifthPaymentOption,
        sixthPaymentOption, seventhPaymentOption, eighthPaymentOption, ninthPaymentOption, tenthPaymentOption)
        .forEach { it.selectedPayment = it === row }
    // The third row is folded away whichever row was tapped.
    thirdPaymentOption.hideDetails()
}
