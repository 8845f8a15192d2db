/*
 * Clears the recent searches through the fragment's view model each time it is invoked.
 */
package app.search.suggestions

import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsFragment

class OnRefreshRequest(
    private val fragment: SearchSuggestionsFragment
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            viewModel.value.clearRecentSearch()
        }
    }
}
