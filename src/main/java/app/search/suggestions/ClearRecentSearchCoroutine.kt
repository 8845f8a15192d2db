/*
 * Calls the view model repository's refreshChoices on the IO dispatcher, suspending the caller
 * until that call returns.
 */
package app.search.suggestions

import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearRecentSearchCoroutine(private val viewModel: SearchSuggestionsViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.repository.refreshChoices()
        }
    }
}
