/*
 * Adds the special item to the fragment's recent searches, using its id as a Long and its title;
 * an item without an id is skipped.
 */
package app.search.suggestions

import app.model.SpecialPageItem

import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsFragment

class OnRecentSearchAdd(
        private val item: SpecialPageItem,
        private val fragment: SearchSuggestionsFragment
) : () -> Unit {

    override fun invoke() {
        item.id?.run {
            fragment.recentSearches.add(SearchSuggestionsFragment.RecentSearch(id = toLong(), name = item.title))
        }
    }
}
