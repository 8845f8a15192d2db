package app.dalnerix

import analytics.AnalyticsEvents
import android.content.Context
import app.data.AppPrefs
import app.model.DragonPayProcessor
import app.remote.OrderModel
import events.EventType
import events.log
import payment.CheckoutContract
import payment.PaymentModel
import payment.PaymentRepo

// The names the gift payment code reads, each standing for the member it forwards to.

internal val AppPrefs.locale: String get() = getLocale()
internal val AppPrefs.affiliateName: String get() = getAffiliateName()
internal val PaymentView.context: Context get() = getViewContext()
internal val DragonPayProcessor.id: String get() = procId
internal val DragonPayProcessor.name: String get() = shortName
internal val PaymentModel.id: Long get() = dealId

/**
 * Reads and writes go straight to involvedClickId, so setting this changes the order itself.
 */
internal var OrderModel.affiliateClickId: String
    get() = involvedClickId
    set(value) { involvedClickId = value }
/**
 * Reads and writes go straight to involvedExpiredDate, so setting this changes the order itself.
 */
internal var OrderModel.affiliateExpiredDate: String
    get() = involvedExpiredDate
    set(value) { involvedExpiredDate = value }

/** The purchase goes to the recommendation engine like the deal screen's view and cart events. */
internal fun AnalyticsEvents.logEvent(type: EventType, dealId: Long) = log(type, dealId)

/** The payment settings load fills the payment types (onRadiusList) and reports errors to the callback. */
internal fun PaymentRepo.getMaxDeliveryRadius(id: Long?, callback: (Exception) -> Unit) = loadPaymentSettings(id, callback)

/** The checkout screen takes a chosen DragonPay processor through selectShipping. */
internal fun CheckoutContract.onOrderSubmitted(processor: DragonPayProcessor) = selectShipping(processor)
