/*
 * Connects a MelneTraView to a MelneTraViewModel scoped to the view's activity and pages deal
 * downloads into it. loadDeals starts PerformDownloadCoroutine in GlobalScope.
 * PerformDownloadResultHandler then updates the page and flags before calling the local callback,
 * which receives only an error. The rows themselves come from the deals LiveData through getDeals.
 */
package app.melnetra

import app.base.isActive
import androidx.lifecycle.ViewModelProvider
import com.rennerel.metrodealandroid.App
import app.model.Deal2
import app.myvouchers.ScreenListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.util.launchWithUiCallback
import app.util.toBaseException

class MelneTraPresenterImpl(
        val view: MelneTraView
) : MelneTraPresenter {

    private val viewModel: MelneTraViewModel by lazy {
        ViewModelProvider(
                view.getActivity(),
                MelneTraViewModelFactory()
        ).get(MelneTraViewModel::class.java)
    }

    init {
        view.setPresenter(this)
        // Touching viewModel here creates it at construction, so the view's activity and lifecycle
        // owner must already be usable.
        viewModel.deals.observe(view.getLifecycleOwner(), ScreenListener(9, this))
    }

    override fun onResume() {
        if (App.needsPremiumRefresh) {
            loadDeals(true)
        }
    }

    override fun getDeals(): List<Deal2> = viewModel.deals.value ?: emptyList()

    override fun onDealClicked(position: Int) {
        viewModel.deals.value?.getOrNull(position)?.let { deal ->
            view.openDeal(deal.dealId)
        }
    }

    override fun loadDeals(refresh: Boolean) {
        if (refresh) {
            view.hideEmpty()
        }

        val callback: (Exception?) -> Unit = handler@{ error ->
            if (!view.isActive()) {
                return@handler
            }

            view.showContent()

            if (error == null) {
                if (refresh) {
                    App.needsPremiumRefresh = false
                }
            } else {
                error.printStackTrace()
                view.showError(error.toBaseException())
            }
        }

        // Report completion at once if a load is already running
        val alreadyLoading = viewModel.loading
        // Only a refresh sets loading, so this catches calls made while a refresh runs; such calls
        // also start no download below.
        if (alreadyLoading) {
            callback(null)
        }

        if (refresh) {
            viewModel.loading = true
            viewModel.page = 1
            viewModel.canLoadMore = false
        }

        // Load next page
        if (refresh || !viewModel.canLoadMore) {
            val shouldLoad = !alreadyLoading

            if (shouldLoad) {
                launchWithUiCallback(
                        GlobalScope.async {
                            PerformDownloadCoroutine(viewModel, refresh)
                        },
                        PerformDownloadResultHandler(viewModel, refresh, callback)
                )
            }
        } else {
            callback(null)
        }
    }
}
