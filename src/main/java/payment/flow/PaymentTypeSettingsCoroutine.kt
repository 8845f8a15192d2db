/*
 * Loads the list of allowed payment type IDs and returns it paired with any exception. DALNERIX
 * loads gift payment types for the last opened special stored in preferences, while other types
 * send both the given special ID and that stored ID. On failure the list is empty and the error is
 * set.
 */
package payment.flow

import payment.flow.DealType as PaymentType
import app.location.SharedConfig
import app.remote.GiftPaymentTypeLoader
import app.remote.PaymentTypeSettingsDownload
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

suspend fun paymentTypeSettingsCoroutine(paymentHandler: PaymentHandler, specialId: Long?): Pair<ArrayList<Int>, Exception?> {
    var result = arrayListOf<Int>()
    var error: Exception? = null

    try {
        val deferred: Deferred<Any?> = when (paymentHandler.type) {
            PaymentType.DALNERIX -> {
                // A missing preference reads as -1, and specialId plays no part on this branch.
                val id = SharedConfig.session.preferences.getLong("LAST_OPENED_SPECIAL_ID", -1L)
                GiftPaymentTypeLoader(id) launchWith Dispatchers.Network
            }
            else -> {
                // A null specialId is sent as -1; for example null with a stored 42 sends (-1,
                // 42).
                val id = specialId ?: -1L
                val lastId = SharedConfig.session.preferences.getLong("LAST_OPENED_SPECIAL_ID", -1L)
                PaymentTypeSettingsDownload(id, lastId) launchWith Dispatchers.Network
            }
        }
        result = deferred.await() as ArrayList<Int>
    } catch (ex: Exception) {
        error = ex
    }

    return Pair(result, error)
}
