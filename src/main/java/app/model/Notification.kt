package app.model

import java.util.Calendar
import java.util.Date

/**
 * Represents a notification shown to the user.
 *
 * @property id ID of the notification.
 * @property message Message of the notification.
 * @property title Title of the notification.
 * @property image Image of the notification.
 * @property deeplink Deeplink of the notification.
 * @property receiptDate Date of the notification receipt.
 */
data class Notification(
    var id: Long? = null,
    var message: String? = null,
    var title: String? = null,
    var image: String? = null,
    var deeplink: String? = null,
    var receiptDate: Date = Calendar.getInstance().time
)
