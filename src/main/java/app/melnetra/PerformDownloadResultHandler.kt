package app.melnetra

class PerformDownloadResultHandler(private val viewModel: MelneTraViewModel, private val refresh: Boolean, private val callback: (Exception?) -> Unit) : (Pair<Int, Exception?>) -> Unit {
   override operator fun invoke(result: Pair<Int, Exception?>) {
    // Paging continues only when the returned page size equals the current page number.
    if (result.first == viewModel.page) {
      viewModel.canLoadMore = true
    }
    if (result.second == null) {
      // The page advances only on success, so a failed page is retried on the next load.
      viewModel.page++
    }
    // Only refreshes set loading, so only they clear it.
    if (refresh) {
      viewModel.loading = false
    }
    callback(result.second)
  }
}
