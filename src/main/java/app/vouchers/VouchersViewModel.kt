/*
 * Holds the banners and popups the presenter loads, and builds a LiveData paged list of deals over
 * the local database's data source factory. dealQuery is attached as the boundary callback, which
 * the paging library notifies when the stored list reaches an end.
 */
package app.vouchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.model.Banner
import app.model.Deal2
import app.model.Popup
import app.remote.DealsBoundaryCallback
import app.remote.downloadBanners
import app.remote.downloadPopups
import app.remote.getAllBanners
import app.thankyou.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class VouchersViewModel : ViewModel() {
    var banners: List<Banner> = emptyList()
    var popups: List<Popup> = emptyList()
    internal val dealQuery = DealsBoundaryCallback()
    val pagedDeals: LiveData<PagedList<Deal2>>

    init {

        // Pages hold 20 items and more are loaded within 10 items of the end; placeholders keep
        // the full count, with unloaded rows null.
        val config = PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(10)
                .setInitialLoadSizeHint(20)
                .setEnablePlaceholders(true)
                .build()

        pagedDeals = LivePagedListBuilder(DatabaseManager.getDatabase().dealsDao().dealsDataSourceFactory(), config)
                .setBoundaryCallback(dealQuery)
                .build()
    }

    /**
     * With reload set the banners are always downloaded; otherwise stored banners are used and
     * downloaded only when none are stored.
     */
    suspend fun loadBanners(reload: Boolean): List<Banner> {
        return if (reload)
            GlobalScope.async { downloadBanners() }.await() else {
            val banners = GlobalScope.async { getAllBanners() }.await()
            // nothing stored yet, so download them
            if (banners.isEmpty()) GlobalScope.async { downloadBanners() }.await() else banners
        }
    }

    suspend fun fetchPopups(): List<Popup>? {
        return GlobalScope.async { downloadPopups() }.await()
    }
}
