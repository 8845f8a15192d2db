/*
 * Runs DragonPayProcessorsCoroutine in GlobalScope, awaits it, and returns either its result or
 * the caught exception in a pair, never both.
 */
package app.dalnerix

import app.remote.DragonPayProcessorsCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun DragonPayPaymentCoroutine(): Pair<app.payment.PaymentMethodsResult?, Exception?> {
    return try {
        val result = GlobalScope.async {
            DragonPayProcessorsCoroutine()
        }.await()
        Pair(result, null)
    } catch (e: Exception) {
        Pair(null, e)
    }
}
