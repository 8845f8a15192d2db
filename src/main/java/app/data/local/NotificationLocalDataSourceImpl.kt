/*
 * Serves notifications from a DAO. Reads return a NotificationsFlow that wraps the DAO's
 * observeAll stream, so each list arrives as ApiResponse.Success. Saves go straight to insert.
 */
package app.data.local

import api.ApiResponse
import app.deal.NotificationDao2
import app.model.Notification
import base.RemoteDataSourceBase
import kotlinx.coroutines.flow.Flow
import search.NotificationsLocalDataSource

class NotificationLocalDataSourceImpl(private val notificationsDao: NotificationDao2) : RemoteDataSourceBase(), NotificationsLocalDataSource {
    override fun getNotificationsFlow(): NotificationsFlow =
        NotificationsFlow(notificationsDao.observeAll())

    override fun saveNotification(notification: Notification) {
        notificationsDao.insert(notification)
    }
}
