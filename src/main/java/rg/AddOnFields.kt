package rg

import app.model.AddOn

// The add-on's fields under the names the add-to-cart screen reads them by.
val AddOn.name: String get() = addOnName
/**
 * priceText holds the price; the Int price below is the stock flag, not an amount.
 */
val AddOn.priceText: String get() = addOnPrice
/** Whether the add-on can be picked: 1 in stock, 0 unavailable. */
val AddOn.price: Int get() = inStock
/** Single-select add-ons are grouped by their category. */
val AddOn.categoryId: String get() = category
