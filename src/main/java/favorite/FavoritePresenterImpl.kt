/*
 * Ties the favorites screen to a FavoriteViewModel: it observes the model's favorites list, pages
 * results in from the server, and passes taps to the view for detail, removal and analytics.
 * setRefreshing is the single paging path: a refresh resets the page to 1, while a load-more call
 * continues from the stored page until a short page marks the last one. The model's isLoading,
 * page and isLastPage flags carry paging state between calls, and App.needsFavoritesRefresh
 * decides whether load() starts a refresh at all.
 */
package favorite

import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.analytics.FromPageType
import app.analytics.ItemListType
import app.analytics.logSelectItem
import app.analytics.logViewItemList
import app.analytics.trackPageView
import app.location.SharedConfig
import app.model.Favorite as Deal
import app.model.Deal2
import app.thankyou.AppSession
import com.rennerel.metrodealandroid.App
import com.rennerel.metrodealandroid.base.OOSClearedError
import coroutines.CoroutineLauncher
import app.util.launchWithUiCallback
import app.util.toBaseException
import util2.EmptyList
import util2.ListUtils

@Suppress("KotlinConstantConditions")
class FavoritePresenterImpl(val view: FavoriteView, id: Long) : FavoritePresenter {
    private val viewModelLazy: Lazy<FavoriteViewModel> = lazy {
        // The model is scoped to the view's fragment, so it lives as long as that fragment's
        // ViewModelStore; the id only reaches the factory.
        ViewModelProvider(view.getFragment(), FavoriteViewModelFactory(id))[FavoriteViewModel::class.java]
    }
    init {
        // The view gets the presenter before the observer is added, so refreshList calls can read
        // the list through it.
        view.showData(this)
        view.setName(AppSession.currentLogin?.getFullName().orEmpty())
        view.loadAvatar(SharedConfig.session.getAvatarUrl())
        getViewModel().favorites.observe(view.getLifecycleOwner(), ::onDataLoaded)
    }
    /**
     * The emitted list is not used here; the view re-reads it through getFavorites.
     */
    private fun onDataLoaded(items: List<Deal>) { view.refreshList() }
    fun getViewModel(): FavoriteViewModel {
        return viewModelLazy.value
    }

    override fun removeFavorite(favorite: Deal) {
        val viewModel = getViewModel()
        val favoriteId = favorite.dealId
        // Removal runs in the background and any returned exception is only printed; the shown
        // list changes only when the favorites LiveData emits again.
        launchWithUiCallback(CoroutineLauncher.run { removeFavoritesCoroutine(favoriteId) }) { exception ->
            if (exception != null) {
                exception.printStackTrace()
            }

        }
    }

    override fun getState(): EmptyList {
        return EmptyList
    }

    override fun load() {
        // Without the global refresh flag, load() does nothing.
        if (App.needsFavoritesRefresh) {
            setRefreshing(true)
        }
    }

    override fun getFavorites(): List<Deal> {
        val favorites = getViewModel().favorites.value
        // Before the LiveData first emits, callers get an empty list rather than null.
        return favorites ?: kotlin.collections.emptyList()
    }

    override fun selectTab(index: Int) {
        val viewModel = getViewModel()
        val favorites = viewModel.favorites.value
        if (favorites != null) {
            // An index outside the current list is ignored, so a stale position from a rebound row
            // cannot throw.
            if (ListUtils.getOrNull(index, favorites) != null) {
                view.openDealDetail(favorites[index].dealId)
                // The favorite's fields are copied into a Deal2 for the analytics calls; note that
                // supplierID maps to supplierId.
                val deal2 = Deal2(dealId = favorites[index].dealId)
                deal2.metaTitle = favorites[index].metaTitle
                deal2.supplierName = favorites[index].supplierName
                deal2.dealCategory = favorites[index].dealCategory
                deal2.isHotelDeal = favorites[index].isHotelDeal
                deal2.productCategory = favorites[index].productCategory
                deal2.status = favorites[index].status
                deal2.title = favorites[index].title
                deal2.image = favorites[index].image
                deal2.imageMed = favorites[index].imageMed
                deal2.rawURL = favorites[index].rawURL
                deal2.price = favorites[index].price
                deal2.totalBought = favorites[index].totalBought
                deal2.showSales = favorites[index].showSales
                deal2.discount = favorites[index].discount
                deal2.startDate = favorites[index].startDate
                deal2.endDate = favorites[index].endDate
                deal2.longitude = favorites[index].longitude
                deal2.latitude = favorites[index].latitude
                deal2.actualValue = favorites[index].actualValue
                deal2.supplierId = favorites[index].supplierID
                deal2.fullURL = favorites[index].fullURL
                deal2.categoryName = favorites[index].categoryName
                logSelectItem(deal2, ItemListType.FAVORITE, null, "favorites", null)
                // The !! throws if the view has no context at the moment of the tap.
                EventTracker.trackProductClicked(view.getContext()!!, deal2)
            }
        }
    }

    override fun setRefreshing(refresh: Boolean) {
        if (refresh) {
            view.hideEmpty()
        }
        val session = SharedConfig.tracker
        val accessToken = session.getAccessToken()
        // This check runs before any paging state changes, but hideEmpty has already run on a
        // refresh.
        if (accessToken.isEmpty()) {
            throw IllegalStateException("AccessToken is not set")
        }
        val viewModel = getViewModel()
        // Results only reach the view while it is active; the refresh flag is cleared on success
        // or on OOSClearedError, while other errors are shown and leave it set.
        val handleResult: (Exception?) -> Unit = { exception ->
            if (view.isActive()) {
                view.showContent()
                if (exception == null) {
                    if (refresh) {
                        App.needsFavoritesRefresh = false
                    }
                } else if (exception is OOSClearedError) {
                    view.showClearedCartDialog()
                    if (refresh) {
                        App.needsFavoritesRefresh = false
                    }
                } else {
                    exception.printStackTrace()
                    view.showError(toBaseException(exception))
                }
            }
        }
        var shouldLoad = true
        // A call while a load is running reports success and starts nothing; a refresh still
        // resets page and isLastPage below.
        if (viewModel.isLoading) {
            handleResult(null)
            shouldLoad = false
        }
        if (refresh) {
            viewModel.isLoading = true
            viewModel.page = 1
            viewModel.isLastPage = false
        }
        // A load-more call only proceeds while isLastPage is false, so the first short page stops
        // further paging.
        if (!refresh && viewModel.isLastPage) {
            handleResult(null)
            shouldLoad = false
        }
        if (shouldLoad) {
            viewModel.isLoading = true
            launchWithUiCallback(CoroutineLauncher.run { performDownloadCoroutine(viewModel, refresh) }) { pair ->
                val resultCount = pair.first
                val exception = pair.second
                // Fewer than 15 results ends paging: a page of 12 sets isLastPage, while a full
                // page of 15 leaves more to load.
                if (exception == null && resultCount < 15) {
                    viewModel.isLastPage = true
                }
                if (exception == null) {
                    // The page advances only on success, so after page 1 loads the next load-more
                    // asks for page 2, and a failed page is retried.
                    viewModel.page++
                }
                // Every started request set the loading flag, so it is cleared here.
                viewModel.isLoading = false
                handleResult(exception)
            }
        }
    }

    override fun updateCount(index: Int) {
        val viewModel = getViewModel()
        val favorites = viewModel.favorites.value
        if (favorites != null) {
            val item = ListUtils.getOrNull(index, favorites)
            if (item != null) {
                // An index outside the list is ignored; otherwise the view is asked to confirm
                // removing that favorite.
                view.confirmRemoveFavorite(item)
            }
        }
    }

    override fun onScreenViewed() {
        // Logs the page view and list view events; the context !! throws if the view has none.
        SharedConfig.session.trackPageView(FromPageType.FAVORITE, "favorites", null)
        val listType = ItemListType.FAVORITE
        logViewItemList(listType, null, "favorites")
        EventTracker.trackProductListViewed(view.getContext()!!, "favorites", listType.listId(null))
    }

}
