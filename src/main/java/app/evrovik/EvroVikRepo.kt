package app.evrovik

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.Deal2
import app.remote.ListPage
import app.remote.downloadEvroVik
import app.thankyou.DatabaseManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** Trending deals: the stored deals and the paging state of their download. */
class EvroVikRepo : ViewModel() {

    /**
     * The cast is unchecked, so a wrong element type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    val deals: LiveData<List<Deal2>> = DatabaseManager.database.dealDao().observeHidden() as LiveData<List<Deal2>>

    /**
     * Paging state that the screen reads and writes; the first page is 1.
     */
    var isRefreshing = false
    var currentPage = 1
    var canLoadMore = true

    /** Downloads one page of trending deals; a refresh clears the stored deals first. */
    fun launchDownload(page: Int, refresh: Boolean): Deferred<ListPage> =
        GlobalScope.async { downloadEvroVik(page, refresh) }
}

/** Always builds an EvroVikRepo whatever class is requested. */
class EvroVikViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast is unchecked: asking for any other ViewModel class fails where the result is used,
     * not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EvroVikRepo() as T
}
