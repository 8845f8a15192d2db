package app.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import payment.PaymentModel
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import safety.CrashGuard
import com.facebook.appevents.AppEventsLogger
import java.util.Currency

/**
 * Logs the Facebook SDK (AppEventsLogger) e-commerce events used by the payment flow.
 *
 * The currency is THB for the "th" locale and PHP for every other locale. Purchase logging runs
 * behind the SDK's crash guard (`CrashGuard.isDisabled`), so a failure inside the SDK is handed to
 * the guard instead of propagating to the purchase flow.
 */
object FacebookPaymentEvents {
    @JvmStatic
    fun logAddToCart(context: Context, paymentModel: PaymentModel, locale: String) {
        // The "ph" check is redundant: every locale other than "th", including empty or unknown
        // ones, maps to PHP.
        val currency = if (locale == "ph" || locale != "th") "PHP" else "THB"
        val logger = AppEventsLogger(context, null)
        val parameters = Bundle().apply {
            putString("fb_content_type", "$locale-deal-item")
            putString("fb_content_id", "dealID-${paymentModel.dealId}")
            putString("fb_currency", currency)
            // The value is sent unconverted in the PaymentModel's own units, under the same
            // currency chosen above.
            putDouble("_valueToSum", paymentModel.value)
        }
        logger.logEvent("fb_mobile_add_to_cart", parameters)
    }

    @JvmStatic
    fun logInitiatedCheckout(context: Context, paymentModel: PaymentModel, locale: String) {
        val currency = if (locale == "ph" || locale != "th") "PHP" else "THB"
        val logger = AppEventsLogger(context, null)
        val parameters = Bundle().apply {
            putString("fb_content_type", "$locale-deal-item")
            putString("fb_content_id", "dealID-${paymentModel.dealId}")
            // Only the checkout event carries an item count; add-to-cart omits it.
            putInt("fb_num_items", paymentModel.numItems)
            putString("fb_currency", currency)
            putDouble("_valueToSum", paymentModel.value)
        }
        logger.logEvent("fb_mobile_initiated_checkout", parameters)
    }

    @JvmStatic
    fun logPurchase(context: Context, paymentModel: PaymentModel, locale: String) {
        val currencyCode = when (locale) {
            "th" -> "THB"
            "ph" -> "PHP"
            else -> "PHP"
        }
        // Only "THB" or "PHP" can reach here, both valid ISO 4217 codes, so getInstance does not
        // throw.
        val currency = Currency.getInstance(currencyCode)
        val logger = AppEventsLogger(context, null)
        val amount = paymentModel.value.toBigDecimal()
        // The guard is checked again inside the try, so a logger disabled after a failure is
        // skipped, and any throwable goes to the guard rather than the caller.
        if (!CrashGuard.isDisabled(logger)) {
            try {
                if (!CrashGuard.isDisabled(logger)) {
                    try {
                        // Warn about possible duplicates when the SDK already logs purchases on its own
                        if (AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()) {
                            Log.w(
                                AppEventsLogger.TAG,
                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                            )
                        }
                        // This records only the amount and currency, with no content type or id as
                        // in the other two events.
                        logger.logPurchase(amount, currency, null, false)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(logger, e)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(logger, e)
            }
        }
    }
}
