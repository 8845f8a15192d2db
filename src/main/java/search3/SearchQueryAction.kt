/*
 * Debounces search text. A null query does nothing, and any other query cancels the pending job.
 * An empty query only hides loading, while non-empty text launches the delayed search in the
 * activity's lifecycle scope.
 */
package search3

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

class SearchQueryAction (
    private val activity: SearchResultActivity
) : (String?) -> Unit {

    override fun invoke(query: String?) {

        query?.let {

            activity.run {

                searchJob?.cancel()

                if (it.isEmpty()) {

                    showLoading(false)

                } else {

                    searchJob = lifecycleScope.launch {

                        searchDelay(it)
                    }
                }
            }
        }
    }
}
