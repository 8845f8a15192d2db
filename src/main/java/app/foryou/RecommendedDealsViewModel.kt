/*
 * Builds a LiveData of paged Deal2 rows from the local database's deal factory, with a
 * RecommendedDealsBoundaryCallback attached to load more when the list runs out. The two init
 * blocks run in declaration order, so dealsPager exists before deals is built around it. Whoever
 * sets refreshCallback is notified each time the pager reports a completed load.
 */
package app.foryou

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.model.Deal2
import app.remote.RecommendedDealsBoundaryCallback
import app.thankyou.DatabaseManager

class RecommendedDealsViewModel : ViewModel() {

        val dealsPager: RecommendedDealsBoundaryCallback

        init {
                dealsPager = RecommendedDealsBoundaryCallback().apply {
                        // The lambda reads refreshCallback when it fires, so a callback assigned
                        // after construction is still used.
                        onLoadComplete = {
                                refreshCallback?.invoke()
                        }
                }
        }

        val deals: LiveData<PagedList<Deal2>>

        init {
                // Pages hold 20 items and the first load is also 20. The next page is requested
                // once the user is within 10 items of the loaded end.
                val config =
                    PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20).setPrefetchDistance(10)
                        .setEnablePlaceholders(true).build()

                // Construction throws IllegalStateException while DatabaseManager.database is
                // still null.
                deals = DatabaseManager.database?.run {
                        LivePagedListBuilder(dealDao().dealsFactory(), config).setBoundaryCallback(dealsPager).build()
                } ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        }

        var refreshCallback: (() -> Unit)? = null
}
