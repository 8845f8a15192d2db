/*
 * Fetches a bank-transfer payment result and turns the outcome into a return value: null on
 * success, or the caught exception after it is recorded to Crashlytics; the fetched value itself
 * is discarded.
 */
package payment.flow

import app.remote.BankTransferInfo
import app.remote.TwoCTwoPResultFetch
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun call2c2pPaymentResultApi(model: BankTransferInfo): Exception? {
    return try {
        val fetch = GlobalScope.async(
            block = TwoCTwoPResultFetch(model))
        // await rethrows any failure of the fetch block, and the catches below turn it into the
        // return value.
        fetch.await()
        null
    } catch (e: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e
    }
}

/** The bank-transfer result call as the block CoroutineLauncher.launch starts. */
fun ResultApiCoroutine(model: BankTransferInfo): suspend kotlinx.coroutines.CoroutineScope.() -> Exception? = { call2c2pPaymentResultApi(model) }
