/*
 * View contract that adds list refreshes and navigation for a query.
 */
package autocomplete

import app.base.BaseView

interface AutocompleteView : BaseView<AutocompletePresenter> {
    fun showRecentSearches()
    fun showPopularSearches()
    fun openSearchResults(rawQuery: String)
}
