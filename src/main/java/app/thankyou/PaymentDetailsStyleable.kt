package app.thankyou

import com.rennerel.metrodealandroid.R

/**
 * The attributes a DropDownPaymentDetailsLayout reads, in index order: 0 extra card icons,
 * 1 DragonPay section, 2 simple layout, 3 icon, 4 title.
 */
object PaymentDetailsStyleable {
    /**
     * A layout that reads attributes by index relies on the order listed above.
     */
    val ATTRIBUTES: IntArray = R.styleable.DropDownPaymentDetailsLayout
}
