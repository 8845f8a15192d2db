/*
 * Mutable poll state shared by the presenter and PollTask: the lookup keys and the last result.
 */
package tracking

import app.model.TrackingDetails

class TrackingRepo(
    var transactionId: String?,
    var id: Long
) {
    var result: TrackingDetails? = null
}
