/*
 * Drives the trending deals screen: its repo comes from the activity's ViewModelProvider, and at
 * construction it gives itself to the view and observes the repo's deals through a ScreenListener.
 * loadDeals gates downloads on the repo's isRefreshing and canLoadMore flags, runs
 * performTrendingDownload on GlobalScope and routes the result through
 * TrendingDownloadResultHandler to one callback.
 */
package app.evrovik

import app.base.isActive
import androidx.lifecycle.ViewModelProvider
import app.model.Deal2
import app.myvouchers.ScreenListener
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class EvroVikPresenterImpl(val view: EvroVikView) : EvroVikPresenter {
    private val viewModel: Lazy<EvroVikRepo> = lazy {
        ViewModelProvider(view.getActivity(), EvroVikViewModelFactory()).get(EvroVikRepo::class.java)
    }
    override fun refreshIfNeeded() {
        val needsRefresh = App.needsRefresh
        // The flag is cleared only by a successful refresh, in loadDeals's callback.
        if (App.needsTrendingRefresh) loadDeals(true)
    }

    override fun getDeals(): List<Deal2> = viewModel.value.deals.value ?: emptyList()

    override fun onDealClicked(dealIndex: Int) {
        // An index outside the current list, or no list yet, is ignored.
        viewModel.value.deals.value?.let { deals -> deals.getOrNull(dealIndex)?.let { view.openDealDetail(it.dealId) } }
    }

    override fun loadDeals(refresh: Boolean) {
        if (refresh) view.hideEmpty()
        val viewModel = viewModel.value
        // Updates the view only while it is active; an error is printed and shown as its base
        // exception.
        val callback = { e: Exception? ->
            if (view.isActive) {
                view.showContent()
                if (e == null) {
                    if (refresh) App.needsTrendingRefresh = false
                } else {
                    e.printStackTrace()
                    view.showError(e.toBaseException())
                }
            }
            Unit
        }
        // A download only starts when no refresh was already running
        val notRefreshing: Boolean
        // While a refresh runs, the callback fires at once and no second download starts for this
        // call.
        if (viewModel.isRefreshing) {
            callback(null)
            notRefreshing = false
        } else notRefreshing = true
        // Resets paging to page 1; isRefreshing stays set until the result handler clears it.
        if (refresh) {
            viewModel.isRefreshing = true
            viewModel.currentPage = 1
            viewModel.canLoadMore = false
        }
        val ok: Boolean
        if (refresh || viewModel.canLoadMore.not()) ok = notRefreshing
        else {
            callback(null)
            ok = false
        }
        if (ok) launchWithUiCallback(GlobalScope.async { viewModel.performTrendingDownload(refresh) }, TrendingDownloadResultHandler(viewModel, refresh, callback))
    }

    init {
        view.showData(this)
        viewModel.value.deals.observe(view.getLifecycleOwner(), ScreenListener(10, this))
    }
}
