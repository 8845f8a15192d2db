package checkout

import app.model.Deal3

// The deal detail's fields under the names CheckOutRepo copies them by.
val Deal3.optionCount: Int get() = optionsCount
/**
 * These are renames only; the values pass through unchanged.
 */
val Deal3.imageUrl: String get() = image
/** The deal's Delivery flag (1 when it is delivered). */
val Deal3.isMetro: Int get() = delivery
val Deal3.index: Int get() = productCategory
val Deal3.hasFlag: Boolean get() = isDonationDeal
val Deal3.firstOrder: Int get() = orderByUser
val Deal3.maxPerUser: Int get() = maxPurchaseLimit
/** The deal detail keeps no refund flag, so a deal counts as not refundable. */
val Deal3.refundable: Boolean get() = false
/** The note that goes with the order: the deal's delivery message, if it has one. */
val Deal3.comment: String? get() = deliveryMessage.ifBlank { null }

// The price-check request (an ApiResult) as CheckOutPresenterImpl builds it, in the argument
// order that payment.CheckoutPresenter passes to the same factory.
fun app.remote.ApiResult.OrderRequestFactory.create(quantity: Int, dealId: Long, price: Long, credits: Long, provider: app.location.DeliveryProvider?, address: DeliveryAddress?, bonusOptionId: String?, dealOptionId: String?) =
    success(quantity, dealId, price, credits, provider, address, dealOptionId, bonusOptionId)

/**
 * Like create, this passes dealOptionId before bonusOptionId, the reverse of its own parameter
 * order. Both must stay in step with the factory's parameters.
 */
fun app.remote.ApiResult.OrderRequestFactory.createWithCoupon(couponCode: String, quantity: Int, dealId: Long, price: Long, credits: Long, provider: app.location.DeliveryProvider?, address: DeliveryAddress?, bonusOptionId: String?, dealOptionId: String?) =
    failure(couponCode, quantity, dealId, price, credits, provider, address, dealOptionId, bonusOptionId)
