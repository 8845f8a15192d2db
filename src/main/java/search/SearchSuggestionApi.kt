/*
 * Declares search history and suggestion getters with untyped results, plus a suspend
 * advanced-search fetch.
 */
package search

import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiAdvancedSearch
import api.ApiResponse

interface SearchSuggestionApi {
    fun getSearchHistory(): Any?

    fun getSearchSuggestions(): Any?

    suspend fun fetchAdvancedSearch(): ApiResponse<ApiAdvancedSearch>
}
