/*
 * Pages Typesense search results into a PagedList. An empty list triggers the first request, and
 * reaching the end requests the next page until lastPage is passed. isLoading blocks overlapping
 * requests and is cleared in the UI callback after each background request. Each response updates
 * page and lastPage and reaches onResult, and the first load also reaches onInitialResult, all
 * between onStart and onFinish. reset must be called before a new query so paging restarts at page
 * 1.
 */
package app.remote

import androidx.paging.PagedList
import app.search.QueryState
import app.search.SearchResultDeal
import app.search.TypesenseSearchResponse
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.data.model.request.TypesenseSearchRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.net.ConnectException
import java.net.UnknownHostException

class TypesenseSearchBoundaryCallback(var query: QueryState) : PagedList.BoundaryCallback<SearchResultDeal>() {
    internal var isLoading: Boolean = false
    private var page: Int = 1
    /**
     * -1 means no response yet, so end-of-list paging is not limited until a response sets it.
     */
    private var lastPage: Int = -1

    var onInitialResult:((response:TypesenseSearchResponse)->Unit)? =null

    override fun onItemAtFrontLoaded(itemAtFront: SearchResultDeal) = Unit

    override fun onZeroItemsLoaded() {
        if (isLoading)
            return
        // A null or empty query loads nothing and leaves isLoading false.
        if (query.query.isNullOrEmpty())
            return
        isLoading = true
        GlobalScope.async {
            try {

                sendRequest(true)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (ignored: ConnectException) {
                ignored.printStackTrace()
            } catch (ignored: UnknownHostException) {
                ignored.printStackTrace()
            } catch (ignored: BaseException) {
                ignored.printStackTrace()
            }
        }.launchWithUiCallback {
            isLoading = false
        }
    }

    internal suspend fun sendRequest(isInitial: Boolean) {
        onStart?.invoke()
        val typesenseSearchRequest = TypesenseSearchRequest(query, page)
        val pair = GlobalScope.async(block = typesenseSearchRequest.asyncRequest()).await()
        if (pair.first != null) {
            // A missing page count becomes 0, which stops any further end-of-list requests. page
            // takes the server-reported value.
            lastPage = pair.first!!.pages ?: 0
            page = pair.first!!.page ?: 1
            onResult?.invoke(pair.first!!)
            if(isInitial){
                onInitialResult?.invoke(pair.first!!)
            }
        }
        onFinish?.invoke()
    }

    override fun onItemAtEndLoaded(itemAtEnd: SearchResultDeal) {
        if (isLoading) return
        isLoading = true
        page += 1
        // Example: with page 3 and lastPage 3, page becomes 4, which is greater than 3, so the
        // flag is cleared and no request is sent.
        if (lastPage > -1 && (page > lastPage)) {
            isLoading = false
            return
        }
        GlobalScope.async { sendRequest(false) }.launchWithUiCallback {
            isLoading = false
        }
    }

    var onResult: ((TypesenseSearchResponse) -> Unit)? = null
    var onStart: (() -> Unit)? = null
    var onFinish: (() -> Unit)? = null

    /** Starts the next search from the first page again. */
    fun reset() {
        page = 1
        lastPage = -1
        isLoading = false
    }
}
