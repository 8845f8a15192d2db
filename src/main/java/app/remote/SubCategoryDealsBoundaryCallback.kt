/*
 * Pages deals for one sub-category, which is identified by model.second, and fetches each page
 * through background coroutines. A loading flag blocks overlapping requests until the completion
 * callback clears it. The page count from the first load is kept in preferences, so a later
 * instance can stop at the last page even before it loads anything.
 */
package app.remote

import androidx.paging.PagedList
import app.location.SharedConfig
import app.model.Deal2
import app.thankyou.DealRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import logging.Logger2
import app.util.launchWithUiCallback

class SubCategoryDealsBoundaryCallback(val model: IntPair) : PagedList.BoundaryCallback<Deal2>() {

    var loading = false
    var page = 1
    /**
     * Falls back to -1, meaning no known limit, when no count has been saved for this
     * sub-category.
     */
    var subCategoryCount = SharedConfig.session.preferences.getInt("SUB_CAT_${model.second}", -1)

    override fun onZeroItemsLoaded() {
        if(loading)
            return

        loading = true

        @Suppress("DeferredResultUnused")
        val coroutine = GlobalScope.async(block = {
            try {
                val repo = DealRepository()
                val response = GlobalScope.async(
                        block = SubCategoryDealsLoader(repo, model, page)
                ).await()

                // Persisting the count lets later instances read it back in their initializer.
                subCategoryCount = response.pageCount
                SharedConfig.session.saveSubCategory(model.second, subCategoryCount)

            } catch (e: IllegalStateException) {
                Logger2.get().error(e)
            } catch (e: Exception) {
                Logger2.get().error(e)
            }
        })

        coroutine.launchWithUiCallback {
            loading = false
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: Deal2) {
        if(loading)
            return

        loading = true
        page++

        if(subCategoryCount > -1) {
            // Example: with a count of 2, the third end-of-list call makes page 3 and returns
            // without loading.
            if(page > subCategoryCount) {
                loading = false
                return
            }
        }

        @Suppress("DeferredResultUnused")
        val coroutine = GlobalScope.async(block = SubCategoryDealsLoadCoroutine(this))
        coroutine.launchWithUiCallback(ClearFetchingFlagCallback(this))
    }

}
