/*
 * Holds the favorites list read from the local database, plus the paging flags the presenter reads
 * and changes between downloads.
 */
package favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model.Favorite as Deal
import app.remote.ListPage
import app.remote.favoriteDownloadCoroutine
import app.thankyou.DatabaseManager
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Deferred

class FavoriteViewModel : ViewModel() {
    var isLoading: Boolean = false
    /**
     * Building the model throws if DatabaseManager has not been initialized yet.
     */
    val favorites: LiveData<List<Deal>> = (DatabaseManager.database ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")).favoriteDao().getAllFavorites()
    var page: Int = 1
    /**
     * It starts true, so a load-more before the first refresh finds the last page set and fetches
     * nothing.
     */
    var isLastPage: Boolean = true
    companion object {
        fun fetchFavoritesPage(viewModel: FavoriteViewModel, page: Int, refresh: Boolean): Deferred<Pair<ListPage, Exception?>> {
            // The deferred result pairs the downloaded page with any exception.
            return CoroutineLauncher.run { favoriteDownloadCoroutine(page, refresh) }
        }
    }

}
