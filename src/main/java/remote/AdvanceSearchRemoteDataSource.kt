/*
 * Remote data source for advanced search. It runs the API call inside safeApiCall so the caller
 * gets the result as an ApiResponse.
 */
package remote

import app.auth.ApiInterface
import base.RemoteDataSourceBase
import com.rennerel.metrodealandroid.data.model.request.AdvancedSearchRequest
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiAdvancedSearch
import search.SearchSuggestionApi
import api.ApiResponse

class AdvanceSearchRemoteDataSource(private val apiService: ApiInterface) : RemoteDataSourceBase(), SearchSuggestionApi {
    override fun getSearchSuggestions() {
        TODO("Not yet implemented")
    }

    override fun getSearchHistory() {
        TODO("Not yet implemented")
    }

    override suspend fun fetchAdvancedSearch(): ApiResponse<ApiAdvancedSearch> {
        // The request is built with its default arguments, so the caller passes no search
        // criteria.
        return safeApiCall { apiService.advancedSearch(AdvancedSearchRequest()) }
    }
}
