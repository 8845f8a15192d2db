/*
 * Adapts a DropDownPaymentDetailsLayout callback: it ignores the layout passed in and hands a new
 * SelectWalletAction to PaymentFragment.runIfEnabled.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectWalletLambda(
    val fragment: PaymentFragment
) : Function1<DropDownPaymentDetailsLayout, Unit> {
    override fun invoke(event: DropDownPaymentDetailsLayout) {
        PaymentFragment.runIfEnabled(
            fragment,
            SelectWalletAction(
                fragment
            )
        )

  return
    }
}
