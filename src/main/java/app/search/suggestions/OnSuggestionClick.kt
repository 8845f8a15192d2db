/*
 * Starts one screen for a tapped search suggestion, then reports the click with its keyword and
 * merchant id.
 */
package app.search.suggestions

import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsFragment

class OnSuggestionClick(
        private val keyword: SearchKeywordUiState,
        private val fragment: SearchSuggestionsFragment
) : () -> Unit {

    override fun invoke() {

        // The deal id is checked first, then the special id, then the merchant id, and each is
        // used only when it is positive; otherwise a plain keyword search starts. For example,
        // dealId 0 with specialId 5 opens special 5.
        keyword.dealId?.takeIf { it > 0 }?.run {
            fragment.startDealDetailActivity(this)
        } ?: keyword.specialId?.takeIf { it > 0 }?.run {
            fragment.startSpecialDealsActivity(this, keyword.keyword)
        } ?: keyword.merchantId?.takeIf { it > 0 }?.run {
            fragment.startResultActivityFromSuggestionsMerchantClicked(keyword.keyword, this)
        } ?: fragment.startResultActivityFromSuggestions(keyword.keyword)

        SearchSuggestionsFragment.trackClickSearchSuggestion(fragment.requireContext(), keyword.keyword, keyword.merchantId)
    }
}
