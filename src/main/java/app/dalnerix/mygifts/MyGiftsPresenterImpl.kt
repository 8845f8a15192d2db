package app.dalnerix.mygifts

import androidx.paging.PagedList
import androidx.lifecycle.ViewModelProvider
import app.common.AppInfo
import app.thankyou.AppSession
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.GiftDetail

/**
 * Presenter responsible for managing MyGifts data, lifecycle,
 * and communication with the corresponding View.
 *
 * Handles refreshing user gift data and the actions on single gifts.
 */
class MyGiftsPresenterImpl(val view: MyGiftsView) : MyGiftsPresenter {

    val viewModel: MyGiftsViewModel

    init {
        // Register presenter with the view
        view.showData(this)

        // Obtain ViewModel scoped to Activity
        val activity = view.getActivity()
        // The ViewModel is scoped to the activity, so the paging state and list outlive the
        // presenter.
        viewModel = ViewModelProvider(activity, MyGiftsViewModelFactory())[MyGiftsViewModel::class.java]

        // Observe paged list updates from ViewModel
        viewModel.deals.observe(view.getLifecycleOwner()) { view.submitList(it as PagedList<GiftDetail>) }
    }

    override fun initialize() {
        AppSession.user?.let {
            view.setScreenTitle(AppInfo.getAppName())
            view.setUserName(it.fullName)
        }
        refreshDeals()
    }

    override fun refreshDeals() {
        view.hideEmpty()
        // GlobalScope is not tied to the view's lifecycle, so the result can arrive after the
        // screen closes; RefreshErrorHandler checks for that.
        val job = GlobalScope.async {
            RefreshDealsJob(viewModel).invoke()
        }
        job.launchWithUiCallback(DealsErrorHandler(viewModel, RefreshErrorHandler(this)))
    }

    /**
     * An id of 0 or -1 counts as no gift, and nothing happens.
     */
    override fun openGiftDetail(position: Int) {
        (viewModel.deals.value as? PagedList<GiftDetail>)?.get(position)?.id?.takeIf { it != -1L && it != 0L }
            ?.let { view.navigateToGiftDetail(it) }
    }

    override fun openTrackingLink(position: Int) {
        (viewModel.deals.value as? PagedList<GiftDetail>)?.get(position)?.transactionID?.takeIf { it.isNotEmpty() }
            ?.let { view.openUrl(it) }
    }

    override fun copyGiftCode(position: Int) {
        (viewModel.deals.value as? PagedList<GiftDetail>)?.get(position)?.code?.takeIf { it.isNotEmpty() }
            ?.let { view.copyToClipboard(it) }
    }
}
