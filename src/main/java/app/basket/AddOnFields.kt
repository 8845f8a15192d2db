package app.basket

import app.model.AddOn

// The add-on's fields under the names the basket rows read them by.
val AddOn.name: String get() = addOnName
val AddOn.refundedQuantity: Int get() = refunded
/**
 * The price stays the stored string; nothing is formatted here.
 */
val AddOn.price: String get() = addOnPrice
