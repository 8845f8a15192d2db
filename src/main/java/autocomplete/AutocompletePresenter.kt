/*
 * Contract between the autocomplete screen, its adapters and its logic: list accessors, loading,
 * query handling, position-based selection and history clearing.
 */
package autocomplete

import app.base.Controllable
import app.search.AutocompleteQuery

interface AutocompletePresenter : Controllable {
    fun getRecentSearches(): ArrayList<Any>
    fun getPopularSearches(): ArrayList<Any>
    fun loadSearchData()
    fun onSuggestionClick(query: AutocompleteQuery)
    fun onQuerySubmit(query: String?)
    fun selectRecentSearch(adapterPosition: Int)
    fun selectPopularSearch(adapterPosition: Int)
    fun clearHistory()
}
