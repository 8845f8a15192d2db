/*
 * Starts two independent collectors in the caller's scope that both merge results into the view
 * model's shared state flow. One collects observeLocations responses, turns each ApiAdvancedSearch
 * into keyword groups, special-page collections with their deals, and recommended and featured
 * merchant lists, and writes those four fields. The other collects fetchChoiceFlow responses and
 * writes only the recent-search group. Both write through state.update, so each merge starts from
 * the latest state, and neither collector depends on the other running first. Each call to invoke
 * launches another pair of collectors on the same state.
 */
package app.search.suggestions

import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiAdvancedSearch
import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsViewModel

import app.model.RecentSearch
import app.result.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.deals.Deal
import app.model.SpecialPageItem

class FetchAdvanceSearchDataCoroutine(private val viewModel: SearchSuggestionsViewModel) {
    /**
     * Returns as soon as both coroutines are launched; the collectors keep running until the scope
     * is cancelled or their flows complete.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // Every emitted response goes through handleResponse, whose lambda receives the
            // decoded ApiAdvancedSearch and rebuilds all four derived lists from it on each
            // emission.
            viewModel.repository.observeLocations().collect { response ->
                viewModel.handleResponse(response) { advSearch: ApiAdvancedSearch ->
                    val keywordsLists = advSearch.keywords?.map { group ->
                        SearchKeywordListUiState(
                            name = group.name,
                            list = group.data.map { data ->
                                SearchKeywordUiState(
                                    keyword = data.keyword,
                                    emoji = data.emoji,
                                    dealId = data.dealId,
                                    specialId = data.specialId,
                                    merchantId = data.merchantId,
                                    categoryId = data.categoryId,
                                )
                            }
                        )
                    }

                    // As with keywords, a null specialPages gives a null collectionsLists, which
                    // then overwrites any earlier value in state. Each deal is copied field by
                    // field, with imageMed stored as image_med.
                    val collectionsLists = advSearch.specialPages?.map { specialPage ->
                        SpecialPageItem(
                            id = specialPage.id,
                            title = specialPage.title,

                            deals = specialPage.deals.map { deal ->
                                Deal(
                                    id = deal.id,
                                    supplierName = deal.supplierName,
                                    title = deal.title,
                                    image = deal.image,
                                    image_med = deal.imageMed,
                                    totalBought = deal.totalBought,
                                    price = deal.price,
                                    actualValue = deal.actualValue,
                                    discount = deal.discount,
                                    supplierLogo = deal.supplierLogo,
                                    supplierID = deal.supplierID,
                                    categoryName = deal.categoryName,
                                    fullRawURL = deal.fullRawURL,
                                    endDate = deal.endDate
                                )
                            }
                        )
                    }


                    // Both merchant groups go through the same mapMerchants helper, so they share
                    // one mapping.
                    val recommendedMerchantsList =
                        viewModel.mapMerchants(advSearch.recommendedMerchants)

                    // This mirrors the recommended merchants mapping, applied to the featured
                    // merchants list.
                    val featuredMerchantsList = viewModel.mapMerchants(advSearch.featuredMerchants)

                    // Update the state atomically
                    viewModel.state.update { currentState ->
                        when (currentState) {
                            is Result.Success -> {
                                // Because copy keeps every field it is not given, a recent-search
                                // list already stored by the other collector stays in place.
                                Result.Success(
                                    currentState.data.copy(
                                        keywordsLists = keywordsLists,
                                        collectionsLists = collectionsLists,
                                        recommendedMerchants = recommendedMerchantsList,
                                        featuredMerchants = featuredMerchantsList
                                    )
                                )
                            }

                            else -> {
                                // Loading, error or any other state is replaced by a fresh
                                // Success, which keeps the recent searches a Loading state holds.
                                Result.Success(
                                    SearchSuggestionsUiState(
                                       recentSearch = (currentState as? Result.Loading)?.data?.recentSearch,
                                       keywordsLists = keywordsLists,
                                        collectionsLists = collectionsLists,
                                        recommendedMerchants = recommendedMerchantsList,
                                        featuredMerchants = featuredMerchantsList,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }




        // Runs alongside the first collector. When the state is Success, copy keeps the
        // search-data fields. When it is Loading, its data is kept, or created holding only the
        // recent searches if it is null. In either case, the order in which the two flows emit
        // does not drop the other collector's fields.
        scope.launch {
            // The lambda passed to handleResponse receives the list of RecentSearch entries from
            // this flow.
            viewModel.repository.fetchChoiceFlow()
                .collect { response ->

                    viewModel.handleResponse(response) { recentSearch: List<RecentSearch> ->

                        val recentSearchList =
                            recentSearch.takeIf { it.isNotEmpty() }?.let { searches ->
                                SearchKeywordListUiState(
                                    name = "Recent Search",
                                    list = searches.map {
                                        // Only searchTerm is carried over, and the other keyword
                                        // fields take their constructor defaults. An empty input
                                        // never reaches this point, because takeIf turns it into a
                                        // null recentSearchList, which clears the field. For
                                        // example, two entries with terms "a" and "b" give one
                                        // group named "Recent Search" holding two keyword items.
                                        SearchKeywordUiState(keyword = it.searchTerm)
                                    }
                                )
                            }

                        // Update the state atomically
                        viewModel.state.update { currentState ->
                            when (currentState) {
                                is Result.Success -> {
                                    // Update existing success state with new recent searches
                                    Result.Success(
                                        currentState.data.copy(
                                            recentSearch = recentSearchList,
                                        )
                                    )
                                }

                                is Result.Loading -> {
                                    // Keep loading state but update its data
                                    Result.Loading(
                                        data = currentState.data?.copy(recentSearch = recentSearchList)
                                            ?: SearchSuggestionsUiState(
                                                recentSearch = recentSearchList
                                            )
                                    )
                                }

                                else -> {
                                    // Otherwise start a new success state
                                    Result.Success(
                                        SearchSuggestionsUiState(
                                            recentSearch = recentSearchList
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }
}
