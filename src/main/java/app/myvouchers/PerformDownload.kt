/*
 * Downloads one page of orders for the voucher list and returns a Triple of page number, error and
 * page count, the shape DownloadResultCallback takes. A non-empty session token is required, and
 * any exception is recorded to Crashlytics and returned instead of thrown.
 */
package app.myvouchers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException
import app.location.SharedConfig

suspend fun performDownload(voucherListFragment: MyVouchersViewModel, refresh: Boolean): Triple<Int, Exception?, Int> {
    var error: Exception? = null
    var pageCount = 0
    try {
        val accessToken = SharedConfig.tracker.getSession()
        if (accessToken.isEmpty()) {
            throw IllegalStateException("AccessToken is not set")
        }
        val page = voucherListFragment.fetchVouchers(voucherListFragment.page, refresh).await()
        // The returned spare value becomes the stored page number.
        voucherListFragment.page = page.spare
        pageCount = page.pageCount
        error = null
    } catch (ex: IllegalStateException) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        error = ex
    } catch (ex: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        error = ex
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        error = ex
    }
    // On failure the page is unchanged and the page count stays 0.
    return Triple(voucherListFragment.page, error, pageCount)
}
