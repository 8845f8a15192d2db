package search

import app.data.local.NotificationsFlow
import app.model.Notification

/**
 * Reads the stored notifications as a flow and saves one; both may return null.
 */
interface NotificationsLocalDataSource {
    /**
     * Callers must handle null from both methods.
     */
    fun getNotificationsFlow(): NotificationsFlow?
    fun saveNotification(notification: Notification): Unit?
}
