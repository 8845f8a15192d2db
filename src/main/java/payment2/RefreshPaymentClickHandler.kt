/*
 * Click callback that ignores the clicked dropdown layout and only asks the fragment to reset its
 * selections.
 */
package payment2

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class RefreshPaymentClickHandler(val fragment: PaymentFragment) : (DropDownPaymentDetailsLayout) -> Unit {
    override fun invoke(it: DropDownPaymentDetailsLayout) {
        fragment.resetSelections()
    }
}
