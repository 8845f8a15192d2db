/*
 * Acts as a two-argument callback: each invoke queues one TaskRunnable, carrying the stored events
 * and the given count, on the executor returned by FacebookSdk.
 */
package app.jalrinia

import kotlin.jvm.functions.Function2
import v4.FacebookSdk
import y1.TaskRunnable

class EventSender(
    private val events: List<Map<String, Any>>
) : Function2<String, Int, Unit> {
    override fun invoke(baseURL: String, eventsCount: Int) {
        try {
            FacebookSdk.getExecutor().execute(TaskRunnable(10, eventsCount, events))
        } catch (e: Exception) {
            // a task that cannot be scheduled is dropped
        }
    }

}
