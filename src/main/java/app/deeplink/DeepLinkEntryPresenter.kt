/*
 * Routes an incoming deep link only after the session has been checked. start hands the session
 * result to one of several callbacks. While deferring is true, handleUri just stores the Uri, and
 * onSessionChecked ends deferral and replays it. refreshCart and handleCartResult decide whether a
 * deal opens from the user's cart.
 */
package app.deeplink

import android.net.Uri
import auth.SessionHelper
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import app.location.SharedConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.UserCart
import app.remote.DefaultUserLogin
import app.remote.UserCartCallbackWrapper
import app.remote.UpdateUserCartSuspendLambda
import repository.RedeemCreditsRepository
import app.thankyou.AppSession
import app.util.launchWithUiCallback

class DeepLinkEntryPresenter(activity: DeepLinkEntryActivity) : DeepLinkPresenter {

    private val repository = RedeemCreditsRepository()
    private val sessionHelper = SessionHelper()

    // Uris that arrive before the session check finishes are kept and handled afterwards.
    var deferring = true
    /**
     * Only the latest early Uri is kept; another one overwrites it.
     */
    var pendingUri: Uri? = null

    val view: DeepLinkView = activity

    init {
        activity.setPresenter(this)
    }

    override fun handleUri(uri: Uri) {
        if (deferring) {
            pendingUri = uri
            return
        }
        launchWithUiCallback(
            GlobalScope.async(block = DeepLinkLoadTask()),
            UriRouteHandler(this, uri)
        )
    }

    companion object {
        fun saveAffiliateInfo(name: String, id: String, expiredDate: String) {
            // If any value is blank, nothing is written and the earlier affiliate values stay.
            if (!name.isBlank() && !id.isBlank() && !expiredDate.isBlank()) {
                SharedConfig.session.apply {
                    setAffiliateId(id)
                    setAffiliateExpiredDate(expiredDate)
                    setAffiliateName(name)
                }
            }
        }
    }

    fun refreshCart(dealId: Long) {
        val guest = AppSession.user
        // Without a user in AppSession the cart is updated with a default request, otherwise it is
        // fetched; both results reach a callback holding dealId.
        if (guest == null) {
            val request = UpdateUserCartRequest()
            launchWithUiCallback(
                GlobalScope.async(block = UpdateUserCartSuspendLambda(request)),
                UserCartCallbackWrapper(DealLoadCallback(this, dealId))
            )
        } else {
            launchWithUiCallback(
                GlobalScope.async(block = FetchCartTask()),
                DealPairCallback(this, dealId)
            )
        }
    }

    override fun start() {
        sessionHelper.checkSession { verified, _ ->
            val tracker = SharedConfig.tracker
            // Logged in needs a non-blank access token and a non-blank stored RefreshToken; a
            // missing preference counts as blank.
            val loggedIn = !tracker.getAccessToken().isBlank() &&
                !(tracker.preferences.getString("RefreshToken", "") ?: "").isBlank()
            // requireLogin runs whenever loggedIn is true, whatever verified is. Without tokens, a
            // verified session logs in as the default user and an unverified one restarts the app.
            when {
                verified -> {
                    if (loggedIn) sessionHelper.requireLogin(LoginResultCallback(this))
                    else DefaultUserLogin.loginWithDefaultUser(ShowErrorCallback(this), true)
                }
                loggedIn -> sessionHelper.requireLogin(LoginResultCallback(this))
                else -> sessionHelper.restartApp(RestartAppCallback(this))
            }
        }
    }

    // The callbacks call these on the presenter; the work is in the functions below.
    fun handleCartResult(cart: UserCart?, dealId: Long) = handleCartResult(this, cart, dealId)

    fun onSessionChecked(loggedOut: Boolean) = onSessionChecked(this, loggedOut)
}

fun handleCartResult(presenter: DeepLinkEntryPresenter, cart: UserCart?, dealId: Long) {
    // && binds tighter than ||, so valid means a non-empty address with coordinates, or a non-zero
    // savedAddressID. An empty address with ID 7 opens the deal, and a null ID counts as 0.
    val valid = if (cart != null) cart.address.isNotEmpty() && cart.hasCoordinates() ||
        (cart.savedAddressID ?: 0) != 0 else false
    if (valid) presenter.view.openProduct(dealId) else presenter.view.showGenericError()

}

fun onSessionChecked(presenter: DeepLinkEntryPresenter, loggedOut: Boolean) {
    // Deferral must end before the replay, or handleUri would just store the Uri again.
    presenter.deferring = false
    presenter.pendingUri?.let { presenter.handleUri(it) }
    if (loggedOut) presenter.view.showError(BaseException("You have been logged out due to inactivity."))


}
