package payment

import android.os.Parcelable
import app.model.OrderAnalytics
import kotlinx.parcelize.Parcelize

/**
 * One order on its way through checkout and payment: what is bought (deal, option, quantity,
 * prices), the codes and credits applied, and the transaction once the order is placed. Passed to
 * the payment web views and the thank-you page inside an Intent.
 */
@Parcelize
class CheckoutState(
    var dealId: Long = -1L,
    var dealOptionId: Long = -1L,
    var couponId: Long = -1L,
    var locationId: Long? = null,
    var title: String = "",
    var supplierName: String = "",
    var imageUrl: String = "",
    var quantity: Int = 1,
    var optionCount: Int = 0,
    var price: Long = 0L,
    var originalPrice: Long = 0L,
    var expiryTime: Long = 0L,
    var total: Long = 0L,
    var totalPrice: Long = 0L,
    var totalDiscount: Long = 0L,
    var off: Int = 0,
    var prevPrice: Long = 0L,
    var credits: Long = 0L,
    var refCode: String = "empty",
    var referenceTime: Long = -1L,
    var couponCode: String? = null,
    var maxPerUser: Int = -1,
    var isFirstOrder: Boolean = false,
    var isRefundable: Boolean = false,
    var isLalamove: Boolean = false,
    var isGift: Boolean = false,
    var giftMessage: String? = null,
    var comment: String? = null,
    var isOverTheCounter: Boolean = false,
    var isDonationDeal: Boolean = false,
    var transactionId: String? = null,
    var paymentTypeId: Int = 0,
    var orderAnalytics: OrderAnalytics? = null
) : Parcelable
