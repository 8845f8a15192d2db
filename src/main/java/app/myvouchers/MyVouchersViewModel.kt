/*
 * Holds the voucher list's paging state, which performDownload and DownloadResultCallback read and
 * change, and exposes the stored orders with their vouchers as LiveData from the database.
 */
package app.myvouchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model.OrderWithVouchers
import app.remote.ListPage
import app.remote.OrdersDownloadCoroutine
import app.thankyou.DatabaseManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MyVouchersViewModel : ViewModel() {
    var page: Int = 1
    var canLoadMore: Boolean = true
    var isRefreshing: Boolean = false

    val vouchers: LiveData<List<OrderWithVouchers>>

    init {
        // Construction throws unless DatabaseManager has been initialised beforehand.
        val database = DatabaseManager.instance
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        vouchers = database.orderDao().getOrdersWithVouchers()
    }

    fun fetchVouchers(page: Int, isRefreshing: Boolean): Deferred<ListPage> {
        // The page argument, not the page property, is passed on.
        return GlobalScope.async(block = OrdersDownloadCoroutine(page, null, isRefreshing))
    }
}
