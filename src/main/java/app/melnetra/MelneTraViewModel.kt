/*
 * Holds the deal list's paging state beside a deals LiveData from the database's deals DAO, and
 * starts page downloads in GlobalScope.
 */
package app.melnetra

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model.Deal2
import app.remote.ListPage
import app.remote.MelneTraDownload
import app.thankyou.DatabaseManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MelneTraViewModel : ViewModel() {

    /**
     * Read at construction, so DatabaseManager must be initialized first or creating the view
     * model throws.
     */
    val deals: LiveData<List<Deal2>> =
            (DatabaseManager.database ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
                    .dealsDao().getAllDeals()

    var page = 1
    var loading = false
    /**
     * True stops non-refresh loads; it is set after an empty page and cleared by a refresh.
     */
    var canLoadMore = true

    fun fetchDealsPage(page: Int, useExchangeRate: Boolean): Deferred<ListPage> {
        return GlobalScope.async {
            MelneTraDownload(
                    page = page,
                    useExchangeRate = useExchangeRate
            )
        }
    }
}
