package app.remote

import app.model.Notification
import org.json.JSONObject

/**
 * GetNotifications under the name the notifications screen calls it by.
 */
object DownloadNotificationsCoroutine {
    /**
     * The element type is nullable, so the list can hold null entries and the screen must skip
     * them.
     */
    suspend fun downloadNotificationsList(): List<Notification?> = downloadNotifications()
}

/** One GetNotifications element: NotificationID, Title, Message, Image, DeepLink. */
internal fun notificationOf(item: JSONObject): Notification = Notification(
    id = item.optLong("NotificationID"),
    message = item.optString("Message"),
    title = item.optString("Title"),
    image = item.optString("Image"),
    deeplink = item.optString("DeepLink").ifEmpty { null }
)
