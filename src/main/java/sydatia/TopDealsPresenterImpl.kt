/*
 * Connects TopDealsView to a TopDealsViewModel scoped to the host activity, so paging state lives
 * as long as that activity. Rows reach the view only through the observed LiveData. A download
 * yields just a page size and an error, which DownloadResultHandler turns into paging flags before
 * running the callback built in loadDeals.
 */
package sydatia

import androidx.lifecycle.ViewModelProvider
import app.deliveries.CallbackDispatcher
import com.rennerel.metrodealandroid.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.Deal2
import app.util.launchWithUiCallback
import app.util.toBaseException

class TopDealsPresenterImpl(val view: TopDealsView) :
    TopDealsPresenter {
    private val viewModel: Lazy<TopDealsViewModel> = lazy {
        ViewModelProvider(view.getHostActivity(), TopDealsViewModelFactory()).get(
            TopDealsViewModel::class.java
        )
    }

    init {
        view.showData(this)
        // Reading viewModel.value here resolves the lazy view model at construction, so the host
        // activity must already be available.
        viewModel.value.deals.observe(
            view.getLifecycleOwner(),
            CallbackDispatcher(3, this)
        )
    }

    override fun onResume() {
        if (App.needsTopDealsRefresh) {
            loadDeals(true)
        }
    }

    override val deals: List<Deal2>
        get() = viewModel.value.deals.value ?: emptyList()

    override fun onDealClicked(position: Int) {
        viewModel.value.deals.value?.let { deals ->
            deals.getOrNull(position)?.let { deal ->
                view.openDeal(
                    deal.dealId
                )
            }
        }
    }

    override fun loadDeals(forceRefresh: Boolean) {
        if (forceRefresh) {
            view.hideEmpty()
        }

        val updateCallback: (exception: Exception?) -> Unit = { exception: Exception? ->
            if (view.isActive()) {

                view.showContent()

                if(exception == null){
                    if(forceRefresh){
                        // Cleared only after a successful forced load, so onResume keeps retrying
                        // until one succeeds.
                        App.needsTopDealsRefresh = false
                    }
                }else {
                    exception.printStackTrace()
                    view.showError(
                        exception.toBaseException()
                    )
                }

            }
        }

        val viewModel = viewModel.value
        var shouldDownload = true

        // Only forced loads set isLoading, and DownloadResultHandler clears it. While a forced
        // load runs, every call is skipped and its callback runs at once with no error.
        if (viewModel.isLoading) {
            shouldDownload = false
            updateCallback(null)
        }

        // Resets paging even when the download was skipped above.
        if (forceRefresh) {
            viewModel.isLoading = true
            viewModel.currentPage = 1
            viewModel.isLastPage = false
        }

        // A paging request does nothing while the isLastPage flag is set.
        if (!forceRefresh && viewModel.isLastPage) {
            shouldDownload = false
            updateCallback(null)
        }

        if (shouldDownload) {
            launchWithUiCallback(
                GlobalScope.async {
                    performDownloadCoroutine(
                        viewModel,
                        forceRefresh
                    )
                },
                DownloadResultHandler(viewModel, forceRefresh, updateCallback)
            )
        }

    }
}
