/*
 * View contract for the search presenter; lifecycleOwner scopes its observation of the paged
 * results, and the methods receive the query, the count and the chosen deal.
 */
package search2

import androidx.lifecycle.LifecycleOwner
import app.base.BaseView
import androidx.paging.PagedList
import app.model.Deal2

interface SearchView2 : BaseView<SearchPresenter> {
    val lifecycleOwner: LifecycleOwner
    fun onSearchSuccess()
    fun showQuery(query: String)
    fun showCount(count: Int)
    fun openDeal(dealId: Long)
    fun showResults(results: PagedList<Deal2>)
}
