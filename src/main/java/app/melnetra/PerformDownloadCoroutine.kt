/*
 * Downloads the view model's current page and turns the outcome into the count-and-error pair that
 * PerformDownloadResultHandler reads.
 */
package app.melnetra

import app.remote.ListPage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoNetwork
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Returns the number of deals on the page, or 0 with an error; every failure is recorded first.
 */
suspend fun PerformDownloadCoroutine(viewModel: MelneTraViewModel, refresh: Boolean): Pair<Int, Exception?> {
    return try {
        // refresh goes to fetchDealsPage as useExchangeRate; the page number is only read here and
        // is advanced by the result handler.
        val response: ListPage = viewModel.fetchDealsPage(viewModel.page, refresh).await()
        Pair(response.itemCount, null)
    } catch (e: IllegalStateException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Pair(0, e)
    } catch (e: UnknownHostException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Host lookup and connection failures both become NoNetwork, while the original exception
        // is still recorded; other errors are returned as caught.
        Pair(0, NoNetwork("Can't access server"))
    } catch (e: ConnectException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Pair(0, NoNetwork("Can't access server"))
    } catch (e: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Pair(0, e)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Pair(0, e)
    }
}
