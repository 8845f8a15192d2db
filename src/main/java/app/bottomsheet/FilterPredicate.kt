/*
 * A one-argument function whose result depends only on kind. Kind 0 casts the value to Number and
 * returns false, and any other kind casts to DropDownPaymentDetailsLayout and returns true.
 */
package app.bottomsheet

import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class FilterPredicate(val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {


    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                (value as Number).toInt()
                false
            }
            else -> {
                value as DropDownPaymentDetailsLayout
                true
            }
        }
    }
    companion object {
        @JvmField val NUMBER_FILTER = FilterPredicate(0)
        @JvmField val LAYOUT_FILTER =   FilterPredicate(1);
    }


}
