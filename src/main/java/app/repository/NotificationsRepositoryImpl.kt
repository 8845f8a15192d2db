package app.repository

import app.deal.repository.NotificationsRepository
import app.model.Notification
import search.NotificationsLocalDataSource

/**
 * Thin delegate: notifications are read from and written to the local data source only.
 */
class NotificationsRepositoryImpl(private val localDataSource: NotificationsLocalDataSource) : NotificationsRepository {

    /**
     * The !! turns a null flow from the data source into a NullPointerException for the caller,
     * not an empty flow.
     */
    override suspend fun observeNotifications() = localDataSource.getNotificationsFlow()!!

    override suspend fun saveNotification(notification: Notification) {
        localDataSource.saveNotification(notification)
    }

}
