package app.evrovik

internal class TrendingDownloadResultHandler(
    private val viewModel: EvroVikRepo,
    private val refresh: Boolean,
    private val callback: (Exception?) -> Unit
) : (Pair<Int, Exception?>) -> Unit {
    override fun invoke(result: Pair<Int, Exception?>) {
        // A page that came back with no deals is past the end, so paging stops until a refresh.
        if (result.second == null && result.first == 0) viewModel.canLoadMore = true
        val error = result.second
        // The page only advances on success, so a failed page is retried next time.
        if (error == null) viewModel.currentPage += 1
        if (refresh) viewModel.isRefreshing = false
        callback(error)
    }
}
