package payment

import app.model.OrderAnalytics

/**
 * What the checkout and gift screens know about the order being paid for: filled by
 * CheckOutRepo.buildRequest / DalneRixPresenter.getSummary, read by CheckoutPresenter when it
 * builds an app.remote.OrderModel and by the analytics loggers.
 * CheckOutRepo fills it through one-letter members; each of those below only forwards to the
 * named property it stands for.
 */
class PaymentModel(
    var dealId: Long,
    var analytics: OrderAnalytics? = null,
    var digest: String? = null,
    var quantity: Int = 1
) {
    var title: String = ""
    var supplierName: String = ""
    var imageUrl: String = ""
    var price: Long = 0L
    var optionCount: Int = 0
    var originalPrice: Long = 0L
    var expiryTime: Long = 0L
    var subTotal: Long = 0L
    var isMetro: Boolean = false
    var creditsAmount: Long = 0L
    var dealIndex: Int = -1
    var hasFlag: Boolean = false
    var isLalamove: Boolean = false
    var selected: Boolean = false
    var dealTitle: String? = null
    var dealOptionId: Long = -1L
    var couponId: Long = -1L
    var referenceTime: Long = -1L
    /**
     * refCode starts as the text "empty", not "", so an isEmpty check does not see an unset code.
     */
    var refCode: String = "empty"
    var comment: String? = null
    var deliverySchedule: String? = null
    var voucherCode: String? = null
    var paymentType: Int = 0
    var requiresAddress: Boolean = false

    // Gift (DalneRix) summary
    var amount: String = ""
    var template: String = ""
    var couponCode: String? = null
    var processor: app.model.PaymentProcessor? = null

    // Read by the analytics loggers
    val numItems: Int get() = quantity
    val orderQty: Int get() = quantity
    /**
     * Worked out in Double, so a large price times quantity cannot overflow Long: price 250 and
     * quantity 3 give 750.0.
     */
    val value: Double get() = price.toDouble() * quantity
    val totalAmount: Double get() = value
    val dealMerchant: String get() = supplierName
    val dealOptionName: String get() = title
    /**
     * A non-null couponCode wins even when it is ""; voucherCode is read only when couponCode is
     * null.
     */
    val coupon: String? get() = couponCode ?: voucherCode
    val usedCredits: Long get() = creditsAmount

    /**
     * Each one-letter member reads and writes the same field as its named property, so a value set
     * through either name is seen through both.
     */
    fun f(title: String) { this.title = title }
    fun d(supplierName: String) { this.supplierName = supplierName }
    fun a(imageUrl: String) { this.imageUrl = imageUrl }
    fun c(refCode: String) { this.refCode = refCode }
    var t: Int get() = quantity; set(v) { quantity = v }
    var v: Long get() = price; set(x) { price = x }
    var w: Int get() = optionCount; set(x) { optionCount = x }
    var x: Long get() = originalPrice; set(v) { originalPrice = v }
    var s: Long get() = expiryTime; set(v) { expiryTime = v }
    var y: Long get() = subTotal; set(v) { subTotal = v }
    var z: Boolean get() = isMetro; set(v) { isMetro = v }
    var C: Long get() = creditsAmount; set(v) { creditsAmount = v }
    var D: Int get() = dealIndex; set(v) { dealIndex = v }
    var E: Boolean get() = hasFlag; set(v) { hasFlag = v }
    var F: Boolean get() = isLalamove; set(v) { isLalamove = v }
    var H: Boolean get() = selected; set(v) { selected = v }
    var I: String? get() = dealTitle; set(v) { dealTitle = v }
    var o: Long get() = dealOptionId; set(v) { dealOptionId = v }
    var p: Long get() = couponId; set(v) { couponId = v }
    var B: Long get() = referenceTime; set(v) { referenceTime = v }
    var G: String? get() = comment; set(v) { comment = v }

    // Stamped by CheckoutViewModel.createOrderSummary on every summary it builds.
    var paymentTransactionId: String? = null
    /**
     * Stays -1 until setSourceID is called.
     */
    var paymentSourceId: Int = -1
    fun setTransactionId(id: String?) { paymentTransactionId = id }
    fun setSourceID(id: Int) { paymentSourceId = id }
}
