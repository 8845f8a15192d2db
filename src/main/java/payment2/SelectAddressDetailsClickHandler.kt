/*
 * Click callback that ignores the clicked layout and hands a new SelectAddressDetailsAction for
 * this fragment to runIfEnabled.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class SelectAddressDetailsClickHandler(val fragment: PaymentFragment) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        runIfEnabled(fragment, SelectAddressDetailsAction(fragment))
    }
}
