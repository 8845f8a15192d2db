/*
 * Fetches a bank-transfer result for the web-view flow, returning null on success or the exception
 * after recording it to Crashlytics.
 */
package payment.flow

import app.remote.BankTransferInfo
import app.remote.TwoCTwoPResultFetch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun call2c2pWebViewPaymentResultApi(model: BankTransferInfo): Exception? {
    return try {
        // await rethrows the fetch block's failure into the catch, and the result value is
        // dropped.
        GlobalScope.async(block = TwoCTwoPResultFetch(model)).await()
        null
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e
    }
}

/** The web-view result call as a block for launchWithUiCallback. */
fun WebViewResultApiCoroutine(model: BankTransferInfo): suspend () -> Exception? = { call2c2pWebViewPaymentResultApi(model) }
