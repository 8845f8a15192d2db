/*
 * Holds the paged search results, read from the local search table and extended through a boundary
 * callback that carries the current query, and forwards that callback's results or errors to
 * onResult.
 */
package search2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.location.SharedConfig
import app.model.Deal2
import app.remote.ListPage
import app.remote.SearchBoundaryCallback
import app.remote.SearchModel
import app.thankyou.DatabaseManager
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SearchRepo(placeId: Int) : ViewModel() {
    var onResult: ((ListPage?, Exception?) -> Unit)? = null
    val pager = SearchBoundaryCallback(SearchModel(placeId, SharedConfig.tracker.countryCode()))
    var pagedList: LiveData<androidx.paging.PagedList<Deal2>>
    init {
        pager.resultCallback = { stamp, error ->
            onResult?.invoke(stamp, error)
        }
        // page size 15, prefetch distance 10, initial load 15, placeholders enabled
        val config = androidx.paging.PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(10).setInitialLoadSizeHint(15).setEnablePlaceholders(true).build()
        // The paging library notifies the boundary callback when the loaded list reaches the end
        // of the local rows.
        pagedList = androidx.paging.LivePagedListBuilder(DatabaseManager.database.searchDao().dataSourceFactory(), config).setBoundaryCallback(pager).build()
    }

    fun search(searchText: String, onStartSearch: () -> Unit) {
        GlobalScope.async {
            // Old rows are cleared in the same background job that switches the keyword, before
            // onStartSearch is handed to launchWithUiCallback.
            DatabaseManager.database.searchDao().clear()
            pager.model.keyword = searchText
        }.launchWithUiCallback {
            onStartSearch()
        }
    }

    fun clearSearch() {
        GlobalScope.launch {
            // Callers are not told when this clear finishes.
            DatabaseManager.database.searchDao().clear()
        }
    }
}
