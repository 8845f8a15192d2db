package sydatia

class DownloadResultHandler(
    private val viewModel: TopDealsViewModel,
    private val forceReload: Boolean,
    private val updateCallback: (exception: Exception?) -> Unit
) : Function1<Pair<Int, Exception?>, Unit> {
    override fun invoke(result: Pair<Int, Exception?>) {
        // The isLastPage flag is set when the page size returned equals the current page number.
        if (result.first == viewModel.currentPage) {
            viewModel.isLastPage = true
        }

        if (result.second == null) {
            // The page advances only after a success, so a failed page is retried next time.
            viewModel.currentPage = viewModel.currentPage + 1
        }

        if (forceReload) {
            // Only forced reloads set the loading flag, so only they clear it.
            viewModel.isLoading = false
        }

        updateCallback(result.second)
    }
}
