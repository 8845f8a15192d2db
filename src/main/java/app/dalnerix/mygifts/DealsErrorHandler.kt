package app.dalnerix.mygifts

import androidx.paging.PagedList
import app.model.GiftDetail

/**
 * Invoked when a refresh of the deals finishes.
 *
 * @param viewModel The ViewModel that holds the deals list.
 * @param onError Callback that receives the refresh result, null when it succeeded.
 */
class DealsErrorHandler(
    private val viewModel: MyGiftsViewModel,
    private val onError: (Exception?) -> Unit
) : (Exception?) -> Unit {
    /**
     * The paged list is refreshed before onError runs, so the presenter is notified only after the
     * reload has been asked for.
     */
    override fun invoke(error: Exception?) {
        // ✅ Refresh the current paged list
        (viewModel.deals.value as? PagedList<GiftDetail>)?.dataSource?.invalidate()

        // ✅ Notify presenter of the result
        onError(error)
    }
}
