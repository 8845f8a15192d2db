/*
 * Holds the state behind the menu deal detail screen and the calls that fill it: the saved
 * delivery place, the user's cart, per-category cart groups and the supplier's favorite status.
 * loadMenu reads its coordinates from location when logged out and from cart when logged in, so
 * loadLocation or updateUserCart must run first or the coordinates stay null. updateUserCart
 * replaces cart, and updateItemTotals then copies its quantities into cartGroups.
 * setSupplierFavorite combines the local favorite table with the remote favorites list; loadAll
 * and ToggleFavoriteCoroutine both end by calling it.
 */
package telvatix.ui

import app.model.BranchMenu
import app.model.CategoryCartItems
import app.model.Deal2 as Deal
import app.model.Deal3
import app.model.DeliveryPlace
import app.model.UserCart
import app.remote.FavoritesDownloadCoroutine
import app.remote.getAllFavorites as GetAllFavoritesCall
import app.remote.MenuBranchLoader
import app.remote.PairResultHandler
import app.remote.requestCart as UpdateUserCartCall
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.base.OOSClearedError
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads and holds the data shown on the menu deal detail screen.
 */
class TelvaTixDetailRepo(val supplierId: String) {

    var deal: BranchMenu? = null
    var location: DeliveryPlace? = null
    var menuDeals: List<Deal3> = emptyList()
    var cart: UserCart? = null

    var cartGroups: List<CategoryCartItems>? = null

    var isFavorite: Boolean = false
    var suppliers: List<Deal> = emptyList()

    // ─── Full load ────────────────────────────────────────────────────────────

    suspend fun loadAll() {
        GlobalScope.async {
            FavoritesDownloadCoroutine()
        }.await()

        setSupplierFavorite()
    }

    // ─── Load menu only ───────────────────────────────────────────────────────

    fun loadMenu(callback: (Exception?) -> Unit) {
        // Either coordinate is null when its source was never loaded or has no position.
        val lat = if (AppSession.getCurrentLogin() == null) location?.toLatLng?.latitude
        else cart?.latitude
        val lng = if (AppSession.getCurrentLogin() == null) location?.toLatLng?.longitude
        else cart?.longitude

        launchWithUiCallback(
            result = GlobalScope.async {
                MenuBranchLoader(lat, lng, supplierId)()
            },
            callback = PairResultHandler(RepoResultCallback(this, callback))
        )
    }

    // ─── Update user cart ─────────────────────────────────────────────────────

    suspend fun updateUserCart() {
        // The cart request runs on the IO dispatcher and returns the cart paired with an error.
        val result = withContext(Dispatchers.IO) {
            UpdateUserCartCall(UpdateUserCartRequest())
        }
        val error = result.second
        // An out-of-stock clearance still carries a usable cart, so it is stored before the error
        // is rethrown; any other error leaves cart unchanged.
        if (error is OOSClearedError) {
            cart = result.first
            throw error
        }
        if (error != null) {
            throw error
        }
        cart = result.first
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    fun loadLocation() {
        val dao = DatabaseManager.get().deliveryPlaceDao()
        location = dao.getAll().firstOrNull()
    }

    fun updateItemTotals() {
        val resultList = cartGroups ?: emptyList()
        val cartItems = cart?.cartItems ?: emptyList()
        // Each group item gets the sum of menuQty over every cart entry with its menuId, e.g. cart
        // entries for menuId 7 with qty 2 and 3 set it to 5, and items missing from the cart get
        // 0; if a group repeats a menuId, only its first entry is written.
        for ((index, group) in resultList.withIndex()) {
            val groupItems = group.cartItems ?: continue
            for (rawItem in groupItems) {
                var quantity = 0
                for (cartItem in cartItems) {
                    if (cartItem.menuId == rawItem.menuId) quantity += cartItem.menuQty
                }
                val localItem = cartGroups?.getOrNull(index)?.cartItems
                    ?.firstOrNull { it.menuId == rawItem.menuId } ?: continue
                localItem.menuQty = quantity
            }
        }
    }

    // ─── Supplier favorite helpers ────────────────────────────────────────────

    suspend fun setSupplierFavorite() {
        val dao = DatabaseManager.get().favoriteSupplierDao()
        // isFavorite depends only on the local table, while suppliers is taken from the remote
        // favorites list.
        isFavorite = dao.findBySupplierId(supplierId) != null

        suppliers = GlobalScope.async {
            GetAllFavoritesCall() as List<Deal>
        }.await()
    }
}
