/*
 * Mutable holder for one checkout line: deal display data, prices, quantity, delivery details and
 * selection state. Every field has a default so it can be filled one field at a time.
 */
package checkout

import app.location.DeliveryProvider

class CheckOutItem {
    var supplierName: String = ""
    var title: String = ""
    var imageUrl: String = ""
    var optionCount: Int = 0
    var price: Long = 0
    var originalPrice: Long = 0
    /**
     * A new item starts at a quantity of one, not zero.
     */
    var quantity: Int = 1
    var expiryTime: Long = 0L
    var discountPercent: Int? = null
    var dealId: String? = null
    var maxPerUser: Int? = null
    var deal: DeliveryProvider? = null
    var deliveryAddress: DeliveryAddress? = null
    var note: String? = null
    var reference: String? = null
    var selected: Boolean = false
    /**
     * Declared nullable, yet it defaults to 0 rather than null.
     */
    var createdAt: Long? = 0
    // Flash deals count down to flashTime; couponCode is the applied voucher's code.
    var isFlash: Boolean = false
    var flashTime: Long? = null
    var couponCode: String? = null
}
