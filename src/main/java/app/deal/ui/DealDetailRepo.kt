package app.deal.ui

import android.text.format.DateFormat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException
import app.location.SharedConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.Deal3 as DealDetail
import app.remote.downloadDealDetail
import app.util.launchWithUiCallback
import app.util.sha256 as sha256Hex
import app.util.toBaseException
import java.util.Date

/**
 * Holds one deal's detail and the flags that steer its download and delivery settings.
 */
class DealDetailRepo(val dealId: Long) {
    var detail: DealDetail? = null
    // Hash of the current time, the session and the deal id
    val cacheKey = sha256Hex("${DateFormat.format("yyyy-MM-dd HH:mm:ss", Date()).toString()}${SharedConfig.tracker.session}$dealId")
    var forceReload: Boolean = false
    var deliveryEnabled: Boolean = true
    /**
     * The download runs on GlobalScope, and the callback receives the result through
     * launchWithUiCallback. On failure, detail is set to null before the callback runs.
     */
    fun download(callback: (BaseException?) -> Unit) {
        GlobalScope.async {downloadDetail()}.launchWithUiCallback {
            detail = it.first
            callback(it.second?.toBaseException())
        }
    }
    /**
     * Never throws. The result is either a detail with a null exception, or a null detail with the
     * recorded exception.
     */
    private suspend fun downloadDetail(): Pair<DealDetail?, Exception?> {
        var deal:DealDetail? = null
        var ex:Exception? = null
        try {
            deal = GlobalScope.async { dealDetailDownload(forceReload, dealId) }.await()
        } catch (e:Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ex = e
        }
        return Pair(deal, ex)
    }

    /** The loaded deal, null until a download succeeds. */
    val deal: DealDetail? get() = detail

    /** Reads the deal's delivery setting into deliveryEnabled. */
    fun download() {
        GlobalScope.async { LoadDeliverySettingCoroutine(this@DealDetailRepo).run() }.launchWithUiCallback(DeliverySettingCallback(this))
    }

    /** A refresh forces the download past any cached copy. */
    fun loadDeal(refresh: Boolean, callback: (BaseException?) -> Unit) {
        if (refresh) forceReload = true
        download(callback)
    }

    fun loadDpProcessors(callback: (BaseException?) -> Unit) {
        GlobalScope.async { LoadDpProcessorsCoroutine().run() }.launchWithUiCallback(ErrorMappingCallback(callback))
    }

    /** Toggles the favourite on the backend and mirrors it locally. */
    fun addToWishlist(callback: (BaseException?) -> Unit) {
        GlobalScope.async { ToggleFavoriteCoroutine(this@DealDetailRepo).run() }.launchWithUiCallback { callback(it?.toBaseException()) }
    }
}
