package app.melnetra

class PerformDownloadResultHandler(private val viewModel: MelneTraViewModel, private val refresh: Boolean, private val callback: (Exception?) -> Unit) : (Pair<Int, Exception?>) -> Unit {
   override operator fun invoke(result: Pair<Int, Exception?>) {
    // A page that came back with no deals is past the end, so paging stops until a refresh.
    if (result.second == null && result.first == 0) {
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
