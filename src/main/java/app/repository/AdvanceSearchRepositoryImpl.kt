package app.repository

import app.deal.repository.DealChoicesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import search.SearchSuggestionApi

/**
 * Reads from two sources of the same type: remote serves the advanced-search stream, local serves
 * history and suggestions.
 */
class AdvanceSearchRepositoryImpl(
    private val remoteDataSource: SearchSuggestionApi,
    private val localDataSource: SearchSuggestionApi,
    private val ioDispatcher: CoroutineDispatcher,
) : DealChoicesRepository {
    override suspend fun refreshChoices() {
        localDataSource.getSearchHistory()
    }

    /**
     * Cold flow: each collector triggers a fresh remote fetch, run on ioDispatcher and emitting
     * exactly once.
     */
    override fun getAdvanceSearch() = flow {
        val locations = remoteDataSource.fetchAdvancedSearch()
        emit(locations)
    }.flowOn(ioDispatcher)

    override suspend fun fetchChoiceFlow() =
        localDataSource.getSearchSuggestions()
}
