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
    @JvmField
    var id: Long? = null,
    @JvmField
    var message: String? = null,
    @JvmField
    var title: String? = null,
    @JvmField
    var image: String? = null,
    @JvmField
    var deeplink: String? = null,
    @JvmField
    var receiptDate: Date = Calendar.getInstance().time
)
