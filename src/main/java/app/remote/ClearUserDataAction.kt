package app.remote

import app.thankyou.AppSession
import com.rennerel.metrodealandroid.App
import app.location.SharedConfig

/**
 * Clears stored user data, the session user and cached profile values.
 */
fun clearUserDataAction() {
    // Room refuses the main thread, where the default login's callback calls this: the deletes run on IO.
    kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
    db.currentLoginDao().deleteAll()
    db.favoriteDao().deleteAll()
    db.favoriteSupplierDao().deleteAll()
    db.giftDao().deleteAll()
    db.orderDao().deleteAllOrders()
    db.orderDao().deleteAllVouchers()
    db.dealiveryDao().deleteAll()
    db.recentSearchDao().deleteAll()
    }

    AppSession.currentUser = null

    SharedConfig.session.setAvatarUrl("")
    SharedConfig.session.setFavoritesCount(0)
    SharedConfig.session.setMetroCreditAmount(0)

    // Both flags are set to true after the user data is cleared.
    App.needsFavoritesRefresh = true
    App.isEnabled1 = true

}
