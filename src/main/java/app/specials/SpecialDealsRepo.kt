package app.specials

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.model.Banner
import app.model.SpecialDeal
import app.remote.FindBannerCoroutine
import app.remote.SpecialDealsBoundaryCallback
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.base.BaseException

/**
 * Holds one special's paged deals (stored ones, more fetched page by page as the list nears its
 * end) and finds the special's banner.
 */
class SpecialDealsRepo(val specialId: Long) : ViewModel() {

    val pagingState = SpecialDealsBoundaryCallback(specialId)

    /**
     * Pages of 10 are read from the stored deals, and placeholders keep the list at its full size
     * while they load. The boundary callback fetches more when the stored ones run out.
     */
    val dealsLiveData: LiveData<PagedList<SpecialDeal>> = LivePagedListBuilder(
        DatabaseManager.database.specialDealDao().findById(specialId),
        PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(10).setEnablePlaceholders(true).build()
    ).setBoundaryCallback(pagingState).build()

    /** The banner whose special id is the given one, or null. */
    suspend fun findBanner(specialId: Long): Banner? = FindBannerCoroutine(specialId)()
}

/** Builds the SpecialDealsRepo of one special, whatever class is asked for. */
class SpecialDealsRepoFactory(private val specialId: Long) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Any requested class gets a SpecialDealsRepo, so asking for another type fails only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SpecialDealsRepo(specialId) as T
}

/** Starts the special's deals again from the first page. */
suspend fun refreshDeals(repo: SpecialDealsRepo) {
    // Both fields are reset before onZeroItemsLoaded, so the reload starts from page 1 with the
    // page count unknown (-1).
    repo.pagingState.nextPage = 1
    repo.pagingState.totalPages = -1
    repo.pagingState.onZeroItemsLoaded()
}

/** Runs onDone on the UI thread once a refresh of the repo's deals has been asked for. */
class RefreshCallback(val repo: SpecialDealsRepo, private val onDone: () -> Unit) : (Unit) -> Unit {
    override fun invoke(result: Unit) = onDone()
}

/** Hands the banner and the error of checkSpecialsDetails on as two values. */
class ErrorCallback(private val callback: (Banner?, BaseException?) -> Unit) :
    (Pair<Banner?, BaseException?>) -> Unit {
    override fun invoke(result: Pair<Banner?, BaseException?>) = callback(result.first, result.second)
}
