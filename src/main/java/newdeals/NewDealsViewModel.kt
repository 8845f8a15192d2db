package newdeals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model.Deal2
import app.remote.ListPage
import app.remote.NewDealsLoader
import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope

/** The stored deals and the paging state (next page from 1) of the new deals list. */
class NewDealsViewModel : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val deals: LiveData<List<Deal2>> = DatabaseManager.database.dealDao().observeRecent() as LiveData<List<Deal2>>
    /**
     * The next page to fetch. The presenter resets it to 1 on refresh and advances it after each
     * successful load.
     */
    var page = 1
    var loading = false
    var canLoadMore = false
    var loaded = false

    suspend fun fetchPage(scope: CoroutineScope, refresh: Boolean): ListPage =
        NewDealsLoader(page, refresh).run { scope.load() }
}
