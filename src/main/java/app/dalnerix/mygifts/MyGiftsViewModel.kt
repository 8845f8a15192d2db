package app.dalnerix.mygifts

import androidx.lifecycle.ViewModel
import app.remote.MyMetroGiftsBoundaryCallback
import app.thankyou.DatabaseManager

/**
 * ViewModel responsible for managing the paged list of user Metro Gifts.
 */
class MyGiftsViewModel : ViewModel() {

    // Boundary callback that holds the paging state
    var pagingState = MyMetroGiftsBoundaryCallback()

    // Paged gifts read from the local database
    var deals = k2.g_2.a(
        DatabaseManager.database?.dalneRixDao()?.getAll() ?: error("Call DatabaseManager.initialize(context) first"),
        k2.i_2.e(10, 10, 10, true),
        pagingState
    )
}
