package app.deal.repository

import app.model.Notification
import api.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * Stores notifications; observed results arrive wrapped in ApiResponse.
 */
interface ChoicesStore {
    suspend fun observeChoices(): Flow<ApiResponse<out List<Notification>>>

    suspend fun saveChoice(notification: Notification)
}
