package telvatix.ui

import app.deal.ui.options
import app.deal.ui.tags
import app.location.DeliveryProvider
import app.model.Deal3

// The special deals row's names for Deal3's columns.
val Deal3.subTitle: String get() = metaTitle
val Deal3.offPercent: Int get() = discount
val Deal3.broughtCount: Int get() = totalBought
val Deal3.prevPrice: Int get() = originalPrice
/**
 * fallbackImageUrl is the deal's main image field.
 */
val Deal3.fallbackImageUrl: String get() = image
val Deal3.avatarUrl: String get() = supplierLogo
/**
 * The image list comes from app.deal.ui.tags, not from a field named for images.
 */
fun Deal3.getImageList(): List<String> = tags()
fun Deal3.getDeliveryProviders(): List<DeliveryProvider> = options()

// The row's names for the service modes whose icons it shows: courier delivery, pickup, and
// delivery booked with the merchant.
val DeliveryProvider.Companion.UberEatDelivery: DeliveryProvider get() = DeliveryProvider.LALAMOVE
/**
 * UberEatDelivery is LALAMOVE and UberEatPickup is TAKEOUT; only DirectDelivery matches its
 * provider's name.
 */
val DeliveryProvider.Companion.UberEatPickup: DeliveryProvider get() = DeliveryProvider.TAKEOUT
val DeliveryProvider.Companion.DirectDelivery: DeliveryProvider get() = DeliveryProvider.DELIVERY

/** A variant of a special deal is a deal of its own; its id is that deal's. */
val Deal3.variantId: Long get() = dealId

/** An add-on's name, as the cart rows list it. */
val app.model.AddOn.name: String get() = addOnName
