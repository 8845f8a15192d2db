/*
 * Adapts a flow of notification lists into a flow of ApiResponse.Success values by wrapping each
 * list as it is collected, with no error or loading states.
 */
package app.data.local

import api.ApiResponse
import app.model.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsFlow(private val upstream: Flow<List<Notification>>) : Flow<ApiResponse.Success<List<Notification>>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse.Success<List<Notification>>>) {
        upstream.collect(NotificationsFlowCollector(collector))
    }

    private class NotificationsFlowCollector(
        private val collector: FlowCollector<ApiResponse.Success<List<Notification>>>
    ) : FlowCollector<List<Notification>> {
        /**
         * Runs inside the caller's collection, so cancellation and exceptions pass straight
         * through.
         */
        override suspend fun emit(value: List<Notification>) {
            collector.emit(ApiResponse.Success(value))
        }
    }
}
