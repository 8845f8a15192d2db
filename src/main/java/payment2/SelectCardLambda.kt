/*
 * Adapts a DropDownPaymentDetailsLayout callback: it ignores the layout passed in and hands a new
 * SelectCardAction to PaymentFragment.runIfEnabled.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectCardLambda(
    val fragment: PaymentFragment
) : Function1<DropDownPaymentDetailsLayout, Unit> {
    override fun invoke(event: DropDownPaymentDetailsLayout) {
        PaymentFragment.runIfEnabled(
            fragment,
            SelectCardAction(
                fragment
            )
        )

  return
    }
}
