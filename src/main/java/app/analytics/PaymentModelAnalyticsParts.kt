package app.analytics

import payment.PaymentModel

/**
 * What the analytics loggers read on PaymentModel beyond its own members.
 * PaymentModel keeps no quantity override apart from quantity itself, so none is ever set.
 */
val PaymentModel.quantityOverride: Int? get() = null

/** The chosen option's id when one is set (ids are positive; -1 means none). */
val PaymentModel.dealOptionIdFallback: Long? get() = dealOptionId.takeIf { it > 0 }
