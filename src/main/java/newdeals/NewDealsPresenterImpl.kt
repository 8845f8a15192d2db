/*
 * Drives the new-deals screen. The list comes from the view model's observed deal table, loads
 * only fill that table and move the paging state, and each table change redraws the list. The view
 * model is scoped to the view's activity, so paging lasts as long as that activity's view-model
 * store.
 */
package newdeals

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.Deal2
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class NewDealsPresenterImpl(private val view: NewDealsView) : NewDealsPresenter {

    private val viewModel: NewDealsViewModel =
        ViewModelProvider(view.getActivity(), ViewModelProvider.NewInstanceFactory()).get(NewDealsViewModel::class.java)

    init {
        view.setPresenter(this)
        viewModel.deals.observe(view.getLifecycleOwner(), Observer { view.refreshList() })
    }

    override fun getDeals(): List<Deal2> = viewModel.deals.value ?: emptyList()

    /** The first page is loaded once per screen; later starts keep what is stored. */
    override fun refreshIfNeeded() {
        if (!viewModel.loaded) loadDeals(true)
    }

    override fun refreshDeals() = loadDeals(true)

    /** A refresh restarts at page 1 and replaces the stored deals; otherwise the next page is added while a full page came back last. */
    override fun loadDeals(refresh: Boolean) {
        if (viewModel.loading || (!refresh && !viewModel.canLoadMore)) return
        if (refresh) {
            view.hideEmpty()
            // Reset before fetchPage, which reads page for the request.
            viewModel.page = 1
        }
        viewModel.loading = true
        launchWithUiCallback(GlobalScope.async {
            try {
                viewModel.fetchPage(this, refresh) to null
            } catch (e: Exception) {
                // The failure is returned, not thrown, so the callback still clears loading.
                null to e
            }
        }) { (page, error) ->
            viewModel.loading = false
            if (page != null) {
                viewModel.loaded = true
                // A short page stops paging: with perPage 20, 20 items allow more and 13 do not. A
                // perPage of 0 also stops it.
                viewModel.canLoadMore = page.perPage > 0 && page.itemCount >= page.perPage
                viewModel.page++
            }
            // The paging state above changes even when the view is gone; only the UI calls are
            // skipped.
            if (view.isActive()) {
                view.showContent()
                if (error != null) view.showError(error.toBaseException())
            }
        }
    }

    override fun onNewDealClicked(position: Int) {
        getDeals().getOrNull(position)?.let { view.openDeal(it.dealId) }
    }
}
