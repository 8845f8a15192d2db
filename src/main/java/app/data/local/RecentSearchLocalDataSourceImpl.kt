/*
 * Implements SearchSuggestionApi on top of a FlowSnapshotDao. Suggestions are the DAO's observeAll
 * stream wrapped in RecentSearchFlow, and getSearchHistory clears every stored entry through
 * deleteAll.
 */
package app.data.local

import api.ApiResponse
import app.deal.FlowSnapshotDao
import app.model.RecentSearch
import base.RemoteDataSourceBase
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiAdvancedSearch
import kotlinx.coroutines.flow.Flow
import search.SearchSuggestionApi

class RecentSearchLocalDataSourceImpl(private val recentSearchDao: FlowSnapshotDao) : RemoteDataSourceBase(), SearchSuggestionApi {

    /**
     * The Success-only flow fits the wider ApiResponse return type.
     */
    override fun getSearchSuggestions(): Flow<ApiResponse<List<RecentSearch>>> =
        RecentSearchFlow(recentSearchDao.observeAll())

    override fun getSearchHistory() {
        recentSearchDao.deleteAll()
    }

    override suspend fun fetchAdvancedSearch(): ApiResponse<ApiAdvancedSearch> {
        TODO("Not yet implemented")
    }
}
