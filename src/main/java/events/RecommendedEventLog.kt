package events

import analytics.AnalyticsEvents
import app.auth.sendRecommendedEvent
import app.thankyou.AppSession
import com.rennerel.metrodealandroid.data.model.request.RecommendedEventRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Sends a view or add-to-cart event of one deal to the recommendation engine; a failure is dropped. */
fun AnalyticsEvents.log(type: EventType, dealId: Long) {
    // Null when nobody is signed in; the request then carries a null user id.
    val userId = AppSession.currentUser?.userID?.toString()
    val request = when (type) {
        // Only ADD_TO_CART uses its own name; every other type, SEARCH and PURCHASE included, is
        // sent as a view event.
        EventType.ADD_TO_CART -> RecommendedEventRequest(type.eventName(), userId, dealId.toString())
        else -> RecommendedEventRequest.getViewEvent(userId, dealId.toString())
    }
    // Sent on the IO dispatcher; runCatching drops any failure, so the caller never learns of it.
    GlobalScope.launch(Dispatchers.IO) { runCatching { sendRecommendedEvent(request) } }
}
