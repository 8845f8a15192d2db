/*
 * Downloads the credit card setting on the network dispatcher and returns it paired with any
 * exception, so callers check the error slot instead of catching. On failure the value stays -1.
 */
package payment.flow

import app.remote.DownloadCreditCardSettingCoroutine
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

suspend fun checkCreditCardSettingsCoroutine(paymentHandler: PaymentHandler): Pair<Int, Exception?> {
    var result = -1
    var error: Exception? = null

    try {
        val deferred = DownloadCreditCardSettingCoroutine() launchWith Dispatchers.Network
        result = deferred.await()
    } catch (ex: Exception) {
        error = ex
    }

    return Pair(result, error)
}
