/*
 * Fetches the view model's current page and returns a pair of that page's perPage value and an
 * error, so no Exception escapes to the caller. Every caught exception is recorded to Crashlytics.
 * Unknown-host and connect failures become NoNetwork, and other exceptions are returned as caught.
 * On any failure perPage stays 0, and DownloadResultHandler consumes the pair.
 */
package sydatia

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoNetwork
import java.net.ConnectException
import java.net.UnknownHostException
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun performDownloadCoroutine(
    viewModel: TopDealsViewModel,
    forceReload: Boolean
): Pair<Int, Exception?> {
    var perPage = 0

    val error = try {
        val listPage = TopDealsViewModel.fetchPage(
            viewModel,
            viewModel.currentPage,
            forceReload
        ).await()
        perPage = listPage.perPage
        null
    } catch (excp: IllegalStateException) {
        FirebaseCrashlytics.getInstance().recordException(excp)
        excp
    } catch (excp: UnknownHostException) {
        FirebaseCrashlytics.getInstance().recordException(excp)
        NoNetwork("Can't access server")
    } catch (excp: ConnectException) {
        FirebaseCrashlytics.getInstance().recordException(excp)
        NoNetwork("Can't access server")
    } catch (excp: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(excp)
        excp
    } catch (excp: java.lang.Exception) {
        FirebaseCrashlytics.getInstance().recordException(excp)
        excp
    }

    return Pair(perPage, error)
}
