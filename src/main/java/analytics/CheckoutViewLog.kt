package analytics

import payment.PaymentModel

/** The checkout-view event of an order (Firebase's begin_checkout). */
fun PaymentModel.logViewCheckout() = app.analytics.logViewCheckout(this)
