package app.remote

import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.model.Deal2
import androidx.paging.PagedList
import app.util.withUiCallback
import logging.Logger2

/**
 * Only one search request runs at a time: both callbacks skip while loading is true, and the flag
 * is cleared in the UI callback after each request.
 */
class SearchBoundaryCallback(internal var model: SearchModel) : PagedList.BoundaryCallback<Deal2>() {
    internal var page = 1
    internal var loading = false
    internal var lastPage = -1
    var resultCallback: ((ListPage?, Exception?) -> Unit)? = null

    override fun onZeroItemsLoaded() {
        if (model.keyword.isNotBlank() && !loading) {
            loading = true
            CoroutineLauncher.launch(Dispatchers.Main) {
                var result: ListPage? = null
                var error: Exception? = null
                try {
                    result = loadSearch().await()
                    lastPage = result.pageCount
                } catch (e: IllegalStateException) {
                    error = e
                    Logger2.get().log(e)
                } catch (e: Exception) {
                    error = e
                    Logger2.get().log(e)
                }
                result to error
            } withUiCallback {
                // TODO: resultCallback -> Move Main Thread
                resultCallback?.invoke(it.first, it.second)
                loading = false
            }
        }
    }

    /**
     * The page is advanced on every call while a keyword is set.
     * { lastPage <= -1 } is mean when lastPage equal -1 program should send request search should search
     *                    in next page for example 2, 3, 4
     * { page <= lastPage } is mean page should less than or equal lastPage
     *                      when page > lastPage mean loop is end
     */
    override fun onItemAtEndLoaded(itemAtEnd: Deal2) {
        // page is pre-incremented only when no load is running; lastPage of -1 means the page
        // count is not yet known, so paging is unbounded.
        if (model.keyword.isNotBlank() && !loading && (++page).let { lastPage <= -1 || it <= lastPage }) {
            loading = true
            CoroutineLauncher.launch(Dispatchers.Main) {
                loadSearch().await()
            } withUiCallback ClearLoadingFlagAction@ {

                // Returns early if loading is already false, so the flag is only cleared once.
                if (loading.not()) return@ClearLoadingFlagAction
                loading = false
            }
        }

    }

    /**
     * Copies the current page into the shared model before launching, so the search coroutine
     * reads that page.
     */
    private fun loadSearch() = model.apply { this.page = this@SearchBoundaryCallback.page }.let {
        // A blank keyword throws before launching; onZeroItemsLoaded catches and reports it
        // through resultCallback.
        if (it.keyword.isBlank()) throw IllegalStateException("Keyword is blank")
        // The search stores its deals through Room, which refuses the main thread.
        CoroutineLauncher.launch(
                Dispatchers.IO,
                block = SearchInBackgroundCoroutine(it))
    }

}
