/*
 * ViewModel that holds the deals and banners for one category and sub category. Deals come from
 * the local database as paged LiveData, with dealsDataSource as the boundary callback that paging
 * calls when it reaches the end of the stored rows. RefreshDealsLambda resets that callback and
 * clears the stored rows. Banners are fetched through loadBanners and kept in banners by
 * LoadBannersLambda.
 */
package app.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.util.toLiveData
import app.model.Banner
import app.model.Deal2
import app.remote.CategoryBannerSync
import app.remote.CategoryBannersCoroutine
import app.remote.IntPair as PairAdapter
import app.remote.SubCategoryDealsBoundaryCallback
import app.thankyou.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class SubCategoryPageRepo(val categoryId: Int, val subCategoryId: Int) : ViewModel() {
    var dealsDataSource: SubCategoryDealsBoundaryCallback = SubCategoryDealsBoundaryCallback(
            PairAdapter(categoryId, subCategoryId)
    )
    var pagedDeals: LiveData<PagedList<Deal2>>
    var banners: List<Banner> = emptyList()
    var bannerCategoryId: Int
    init {
        // Pages of 20, loading more when within 10 items of the end; placeholders let the list
        // report its full size before every row is loaded.
        val config = PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setPrefetchDistance(10)
                .setEnablePlaceholders(true)
                .build()
        val database = DatabaseManager.database
                ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        pagedDeals = database.dealDao().pagedDeals(categoryId, subCategoryId).toLiveData(
                config,
                boundaryCallback = dealsDataSource)
        // Banners belong to the sub category when one is set, else to the category
        bannerCategoryId = if (subCategoryId == -1 || subCategoryId == 0) categoryId else subCategoryId
    }

    companion object {
        /**
         * With forceRefresh, fetches only through CategoryBannerSync; otherwise tries
         * CategoryBannersCoroutine first and falls back to CategoryBannerSync only when that
         * returns an empty list. Each block runs in GlobalScope and is awaited, so it is not
         * cancelled when the ViewModel is cleared, and its exceptions reach the caller.
         */
        suspend fun loadBanners(repo: SubCategoryPageRepo, forceRefresh: Boolean): List<Banner> {
            if (forceRefresh) {
                return GlobalScope.async(block = CategoryBannerSync(repo.bannerCategoryId)).await()
            }
            val banners = GlobalScope.async(block = CategoryBannersCoroutine(repo.bannerCategoryId)).await()
            return if (banners.isEmpty()) {
                GlobalScope.async(block = CategoryBannerSync(repo.bannerCategoryId)).await()
            } else {
                banners
            }
        }
    }
}
