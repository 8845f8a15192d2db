/*
 * ViewModel for the deliveries screen: exposes every stored delivery order as LiveData from the
 * database DAO, keeps isStale and canLoadMore flags for download handlers to set, and starts
 * page-1 downloads.
 */
package app.deliveries

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model.DeliveryOrder
import app.remote.DeliveriesDownloadCoroutine
import app.remote.ListPage
import app.thankyou.DatabaseManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MyDealiveriesRepo : ViewModel() {
    /**
     * Throws at construction if DatabaseManager.database is still null.
     */
    val deliveries: LiveData<List<DeliveryOrder>> = (DatabaseManager.database ?: error("Call DatabaseManager.initialize(context) first")).deliveryOrderDao().observeAll()
    var isStale: Boolean = false
    var canLoadMore: Boolean = true

    internal fun launchDownload(refresh: Boolean): Deferred<ListPage> =
        GlobalScope.async { DeliveriesDownloadCoroutine(1, refresh)() }
}
