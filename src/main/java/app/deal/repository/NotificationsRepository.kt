/*
 * Streams notifications wrapped in API responses, and saves one notification at a time.
 */
package app.deal.repository

import app.model.Notification
import api.ApiResponse
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {
    suspend fun observeNotifications(): Flow<ApiResponse<out List<Notification>>>

    suspend fun saveNotification(notification: Notification)
}
