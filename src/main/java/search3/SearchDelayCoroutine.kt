/*
 * Waits two seconds, then stores the query in the view model's criteria and starts a new search.
 * Cancelling during the wait stops the search from running.
 */
package search3

import kotlinx.coroutines.delay
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

suspend fun SearchResultActivity.searchDelay(
    query: String
) {

    delay(2000)

    searchViewModel().run {

        criteria.query = query

        newSearch()
    }
}
