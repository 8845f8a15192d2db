/*
 * Applies a (spare, error, pages) Triple like performDownload's to the repo's canLoadMore and
 * isStale flags, then hands its error, possibly null, to the callback.
 */
package app.deliveries

internal class DownloadResultHandler(
    private val viewModel: MyDealiveriesRepo,
    private val refresh: Boolean,
    private val callback: (Exception?) -> Unit
) : (Triple<Int, Exception?, Int>) -> Unit {
    override fun invoke(result: Triple<Int, Exception?, Int>) {
        if (result.first == result.third) {
            viewModel.canLoadMore = true
        }
        val error = result.second
        if (refresh) {
            viewModel.isStale = false
        }
        callback(error)
    }
}
