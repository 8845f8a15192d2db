/*
 * Fetches one subcategory deals page for the owner's current page and model. It stores the page
 * count on the owner and in PageCounts, keyed by model.first. The load runs in a GlobalScope async
 * and is awaited, so the caller suspends until it finishes. Listed network, state and
 * BaseException failures are only logged; other exceptions propagate.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import logging.Logger2
import app.paging.PageCounts
import app.thankyou.DealRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Loads the next subcategory deals page and records its page count
class SubCategoryDealsLoadCoroutine(private val owner: SubCategoryDealsBoundaryCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            val repository = DealRepository()
            val page = owner.page
            val model = owner.model
            // GlobalScope is not the caller's scope, so cancelling the caller stops only the
            // await, and the loader keeps running.
            val deferredPageResult = GlobalScope.async {
                SubCategoryDealsLoader(repository, model, page)(this)
            }

            // Process the result when it's available
            val pageResult = deferredPageResult.await()
            // The owner's count is set first, because the PageCounts write below reads it back.
            owner.subCategoryCount = pageResult.pageCount

            PageCounts.putPageCount(
                owner.model.first,
                owner.subCategoryCount
            )
        } catch (e: IllegalStateException) {
            Logger2.getInstance().recordException(e)
        } catch (e: ConnectException) {
            Logger2.getInstance().recordException(e)
        } catch (e: UnknownHostException) {
            Logger2.getInstance().recordException(e)
        } catch (e: BaseException) {
            Logger2.getInstance().recordException(e)
        } catch (e: SocketTimeoutException) {
            Logger2.getInstance().recordException(e)
        }
    }
}
