/*
 * Lets the order-completed and purchase tracking take a CheckoutState: each wrapper turns the
 * state into a payment model with toPaymentModel and passes it, with its other arguments
 * unchanged, to the overload that takes that model.
 */
package webpayment

import analytics.AnalyticsEvents
import android.content.Context
import app.analytics.EventTracker
import app.analytics.FacebookPaymentEvents
import app.model.OrderAnalytics
import events.EventType
import events.log
import payment.CheckoutState
import app.analytics.toPaymentModel

/**
 * The transaction ID and order analytics pass through as given.
 */
fun EventTracker.trackOrderCompleted(context: Context, transactionID: String, state: CheckoutState, order: OrderAnalytics) =
    trackOrderCompleted(context, transactionID, state.toPaymentModel(), order)

fun FacebookPaymentEvents.logPurchase(context: Context, state: CheckoutState, locale: String) =
    logPurchase(context, state.toPaymentModel(), locale)

/** Sends the deal's event to the recommendation engine. */
fun AnalyticsEvents.setEvent(type: EventType, dealId: Long) = log(type, dealId)
