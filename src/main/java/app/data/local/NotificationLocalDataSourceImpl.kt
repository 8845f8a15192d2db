package app.data.local

import api.ApiResponse
import app.deal.NotificationDao2
import app.model.Notification
import base.RemoteDataSourceBase
import kotlinx.coroutines.flow.Flow
import search.OrderRepository

class NotificationLocalDataSourceImpl(private val notificationsDao: NotificationDao2) : RemoteDataSourceBase(), OrderRepository {
    /**
     * Emits the stored notifications as Success whenever the table changes.
     */
    override fun getCartStore(): NotificationsFlow =
        NotificationsFlow(notificationsDao.observeAll())

    /**
     * Writes the notification straight to local storage through the dao.
     */
    override fun submitOrder(notification: Notification) {
        notificationsDao.insert(notification)
    }
}
