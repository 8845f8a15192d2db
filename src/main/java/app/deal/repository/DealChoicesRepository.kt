/*
 * Source for refreshing choices and for streaming recent searches and locations as flows.
 */
package app.deal.repository

import app.model.RecentSearch
import api.ApiResponse
import kotlinx.coroutines.flow.Flow

interface DealChoicesRepository {
    suspend fun refreshChoices()

    suspend fun fetchChoiceFlow(): Flow<ApiResponse<List<RecentSearch>>>

    fun observeLocations(): Flow<out Any?>
}
