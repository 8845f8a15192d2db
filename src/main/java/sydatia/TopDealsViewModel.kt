/*
 * Holds the paging state shared by the presenter, performDownloadCoroutine and
 * DownloadResultHandler, plus the deals LiveData from the database's deal DAO. Construction throws
 * until DatabaseManager has a database.
 */
package sydatia

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.remote.SydaTiaCall
import app.thankyou.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.Deal2

class TopDealsViewModel : ViewModel() {
    val deals: LiveData<List<Deal2>>
    var isLoading = false
    var currentPage = 1
    /**
     * Starts true, so paging loads are skipped until a forced load resets it.
     */
    var isLastPage = true

    init {
        val database = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        deals = database.dealDao().getTopDeals()
    }

    companion object {

        fun fetchPage(
            viewModel: TopDealsViewModel,
            page: Int,
            forceRefresh: Boolean
        ) = GlobalScope.async(
            block = SydaTiaCall(page, null, forceRefresh)
        )
    }
}
