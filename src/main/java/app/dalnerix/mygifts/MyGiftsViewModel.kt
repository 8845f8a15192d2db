package app.dalnerix.mygifts

import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.remote.MyMetroGiftsBoundaryCallback
import app.thankyou.DatabaseManager

/**
 * ViewModel responsible for managing the paged list of user Metro Gifts.
 */
class MyGiftsViewModel : ViewModel() {

    // Boundary callback that holds the paging state
    var pagingState = MyMetroGiftsBoundaryCallback()

    // Paged gifts read from the local database
    var deals = LivePagedListBuilder(
        DatabaseManager.database?.giftDao()?.getPaged() ?: error("Call DatabaseManager.initialize(context) first"),
        PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(10).setEnablePlaceholders(true).build()
    ).setBoundaryCallback(pagingState).build()
}
