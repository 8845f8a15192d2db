/*
 * When a transaction completes, stores its ID on the activity's payment model and logs the
 * purchase to several analytics sinks with the session locale. Nothing is logged when paymentModel
 * is null.
 */
package webpayment

import app.analytics.EventTracker
import app.analytics.FacebookPaymentEvents
import app.analytics.logPurchase
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import app.location.SharedConfig
import events.EventType
import functions.TriFunction
import analytics.AnalyticsEvents

class TransactionCompleteHandler(
    private val activity: PaymentWebViewActivity
) : TriFunction<String, Int, String, Unit> {
    
    override fun invoke(transactionId: String, paymentType: Int, paymentStatus: String) {
        // Set first so the model handed to every logger below already carries the ID.
        activity.paymentModel?.transactionId = transactionId
        
        activity.paymentModel?.also {
            val session = SharedConfig.session
            logPurchase(transactionId, it, paymentStatus, session.getLocale())
            // Order-completed tracking runs only when the model has orderAnalytics.
            it.orderAnalytics?.also { _it ->
                EventTracker.trackOrderCompleted(activity, transactionId, it, _it)
            }
            // Defined and called at once, so the Facebook purchase log and the PURCHASE event
            // keyed by dealId run last.
            fun test() {
                FacebookPaymentEvents.logPurchase(activity.mActivity, it, session.getLocale())
                AnalyticsEvents.setEvent(EventType.PURCHASE, it.dealId)
            }
            test()
        }
    }
}
