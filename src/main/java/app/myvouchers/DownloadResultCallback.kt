package app.myvouchers

// Applies the outcome of a page download to the view model and reports the error, if any.
class DownloadResultCallback(
    private val viewModel: MyVouchersViewModel,
    private val isRefreshing: Boolean,
    private val onError: (Exception?) -> Unit
) : (Triple<Int, Exception?, Int>) -> Unit {

    override fun invoke(result: Triple<Int, Exception?, Int>) {
        // More pages may load when the current page equals the reported page count.
        if (result.first == result.third) {
            viewModel.canLoadMore = true
        }
        if (result.second == null) {
            // Advance only after a successful download, so a failed page is retried with the same
            // index.
            viewModel.page++
        }
        if (isRefreshing) {
            viewModel.isRefreshing = false
        }
        // Always called, with null on success.
        onError(result.second)
    }
}
