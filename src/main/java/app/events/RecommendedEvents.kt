package app.events

import app.auth.sendRecommendedEvent
import com.rennerel.metrodealandroid.data.model.request.RecommendedEventRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The recommendation engine's event kinds under the package the search screen names. */
typealias EventType = events.EventType

/** Sends one event to the recommendation engine in the background; a failure is dropped. */
object RecommendedEvents {
    fun send(request: RecommendedEventRequest) {
        // runCatching drops every failure, so a send error never reaches the caller and nothing is
        // retried.
        GlobalScope.launch(Dispatchers.IO) { runCatching { sendRecommendedEvent(request) } }
    }
}
