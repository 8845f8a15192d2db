package app.deal.list

import app.deals.Deal

// The deal card's names for the fields of a deal, by what each feeds on the card.
internal val Deal.imageUrl: String get() = image
/**
 * These getters only rename: each value passes through as stored, with no conversion or default.
 */
internal val Deal.merchantLogoUrl: String get() = supplierLogo
internal val Deal.merchantName: String get() = supplierName
internal val Deal.boughtCount: Int get() = totalBought
internal val Deal.originalPrice: Int get() = actualValue
internal val Deal.percentOff: Int get() = discount
