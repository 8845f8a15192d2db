package app.analytics

import app.model.Deal2
import app.model.OrderAnalytics
import payment.PaymentModel

/** The Segment product fields EventTracker reads, under the names it uses. */
val OrderAnalytics.orderno: Long get() = dealId
/**
 * mid is an Int here but a String on Deal2.
 */
val OrderAnalytics.mid: Int get() = supplierId
val OrderAnalytics.name: String get() = title
val OrderAnalytics.brand: String get() = supplier
val OrderAnalytics.dealAvailable: Boolean get() = isDealAvailable

val Deal2.orderno: Long get() = dealId
val Deal2.mid: String get() = supplierID
val Deal2.productname: String get() = title
val Deal2.brand: String get() = supplierName
val Deal2.category: String get() = categoryName
val Deal2.promotionext: String get() = fullURL

/** The chosen option's name, the product variant; null when no option is named. */
val PaymentModel.orderVariant: String? get() = dealOptionName.takeIf { it.isNotEmpty() }
