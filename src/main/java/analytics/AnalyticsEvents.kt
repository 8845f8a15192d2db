package analytics

import app.analytics.logSelectPromotion
import app.model.PromotionAnalytics

/** The analytics calls of the click dispatcher. */
object AnalyticsEvents {
    /** A click on a banner or popup counts as selecting its promotion. */
    fun trackScreenClick(promotion: PromotionAnalytics) = logSelectPromotion(promotion)

    /** The order placed from the cart checkout is tracked as its checkout. */
    fun trackCheckout(payment: payment.PaymentModel, user: String?) = app.analytics.logViewCheckout(payment)
}
