/*
 * Wraps performDownload as a suspend function object, so async can take it as its block.
 */
package app.myvouchers

import kotlinx.coroutines.CoroutineScope

/**
 * performDownload as a coroutine block, for GlobalScope.async.
 */
class PerformDownloadCoroutine(private val viewModel: MyVouchersViewModel, private val refresh: Boolean) :
    suspend (CoroutineScope) -> Triple<Int, Exception?, Int> {
    /**
     * The scope is ignored; the view model and the refresh flag pass through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Triple<Int, Exception?, Int> = performDownload(viewModel, refresh)
}
