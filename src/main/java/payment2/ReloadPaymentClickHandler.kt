/*
 * Click callback that ignores the clicked dropdown layout and only asks the fragment to show
 * payment selection.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class ReloadPaymentClickHandler(val fragment: PaymentFragment) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        fragment.showPaymentSelection()
    }
}
