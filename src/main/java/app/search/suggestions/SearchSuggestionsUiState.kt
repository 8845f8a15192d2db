/*
 * Gathers every section of the search suggestions screen. Each section defaults to null, so a
 * state can carry only the sections that are already known.
 */
package app.search.suggestions

import app.model.MerchantItem
import app.model.SpecialPageItem

data class SearchSuggestionsUiState constructor(
    val recentSearch: SearchKeywordListUiState? = null,
    val keywordsLists: List<SearchKeywordListUiState>? = null,
    val collectionsLists: List<SpecialPageItem>? = null,
    val recommendedMerchants: List<MerchantItem>? = null,
    val featuredMerchants: List<MerchantItem>? = null,
    val searchPlaceHolder: String? = null
)
