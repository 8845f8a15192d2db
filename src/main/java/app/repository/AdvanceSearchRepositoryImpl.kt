/*
 * Gives search data from two SearchSuggestionApi sources through the DealChoicesRepository
 * interface. The remote source supplies advanced-search data through a flow run on ioDispatcher.
 * The local source supplies search history and search suggestions.
 */
package app.repository

import api.ApiResponse
import app.deal.repository.DealChoicesRepository
import app.model.RecentSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import search.SearchSuggestionApi

class AdvanceSearchRepositoryImpl(
    private val remoteDataSource: SearchSuggestionApi,
    private val localDataSource: SearchSuggestionApi,
    private val ioDispatcher: CoroutineDispatcher,
) : DealChoicesRepository {
    override suspend fun refreshChoices() {
        localDataSource.getSearchHistory()
    }

    /**
     * Each collection of this cold flow calls fetchAdvancedSearch once and emits the result, and
     * flowOn runs that call on ioDispatcher.
     */
    fun getAdvanceSearch() = flow {
        val locations = remoteDataSource.fetchAdvancedSearch()
        emit(locations)
    }.flowOn(ioDispatcher)

    /**
     * Because of type erasure, this cast does not check element types at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchChoiceFlow() =
        localDataSource.getSearchSuggestions() as Flow<ApiResponse<List<RecentSearch>>>

    override fun observeLocations() = getAdvanceSearch()
}
