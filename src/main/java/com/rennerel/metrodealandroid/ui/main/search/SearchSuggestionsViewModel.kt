package com.rennerel.metrodealandroid.ui.main.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deal.repository.DealChoicesRepository
import app.model.MerchantItem
import app.result.Result
import app.search.suggestions.ClearRecentSearchCoroutine
import app.search.suggestions.FetchAdvanceSearchDataCoroutine
import app.search.suggestions.SearchSuggestionsUiState
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiMerchant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import api.ApiResponse

/**
 * The search suggestions' state: keyword groups, collections and merchants from the advanced
 * search, and the stored recent searches, each filled by its own collector.
 */
class SearchSuggestionsViewModel(val repository: DealChoicesRepository) : ViewModel() {

    /**
     * Starts as Loading with an empty UI state, so collectors have a value before any data
     * arrives.
     */
    val state = MutableStateFlow<Result<SearchSuggestionsUiState>>(Result.Loading(SearchSuggestionsUiState()))

    val uiState: StateFlow<Result<SearchSuggestionsUiState>> = state.asStateFlow()

    init {
        // The fetch starts once per ViewModel, so it is not repeated when the fragment's view is
        // re-created.
        FetchAdvanceSearchDataCoroutine(this)(viewModelScope)
    }

    /** A failure becomes the Failure state; a success hands its data to block. */
    fun <T> handleResponse(response: Any?, block: (T) -> Unit) {
        // Anything other than Failure or Success, null included, is ignored. The cast to T is
        // unchecked, so a wrong T fails only where block uses the value.
        when (response) {
            is ApiResponse.Failure -> state.value = Result.Failure(response.error.toString()) as Result<SearchSuggestionsUiState>
            is ApiResponse.Success<*> -> @Suppress("UNCHECKED_CAST") block(response.data as T)
            else -> {}
        }
    }

    /**
     * A null list gives null, and an empty list gives an empty list.
     */
    fun mapMerchants(merchants: List<ApiMerchant>?): List<MerchantItem>? =
        merchants?.map {
            MerchantItem(
                id = it.id,
                name = it.supplierName,
                logo = it.supplierLogo,
                image = it.image,
                branches = it.branches,
                availableDeals = it.availableDeals
            )
        }

    fun clearRecentSearch() {
        // Runs in viewModelScope, so clearing stops if the ViewModel is cleared.
        viewModelScope.launch { ClearRecentSearchCoroutine(this@SearchSuggestionsViewModel)() }
    }
}
