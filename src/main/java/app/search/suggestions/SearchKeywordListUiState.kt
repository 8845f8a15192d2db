/*
 * Holds a named group of search keywords with a readable string form.
 */
package app.search.suggestions

data class SearchKeywordListUiState(
    val name: String,
    val list: List<SearchKeywordUiState>
) {
    override fun toString(): String {
        return "SearchKeywordListUiState(name=$name, list=$list)"
    }
}
