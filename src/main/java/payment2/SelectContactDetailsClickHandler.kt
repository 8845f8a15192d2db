/*
 * Click callback that ignores the clicked layout and hands a new SelectContactDetailsAction for
 * this fragment to runIfEnabled.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectContactDetailsClickHandler(val fragment: PaymentFragment) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        runIfEnabled(fragment, SelectContactDetailsAction(fragment))
    }
}
