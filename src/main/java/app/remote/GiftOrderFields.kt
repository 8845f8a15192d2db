package app.remote

// A gift order (OrderModel.create(quantity, giftId)) under the names EGiftOrderRequests reads:
// the gift is the order's deal id, the quantity its count, the affiliate fields the involved ones.
val OrderModel.giftId: Long get() = dealId
/**
 * These are read-only views; the order's own fields are the ones to set.
 */
val OrderModel.quantity: Int get() = count
val OrderModel.clickId: String get() = involvedClickId
val OrderModel.expiredDate: String get() = involvedExpiredDate
