/*
 * Runs DealiveryEnabledCheck for the cart's dealId and returns the flag with a null error. If the
 * check fails, the exception is recorded in Crashlytics and returned.
 */
package app.cartcheckout

import app.remote.DealiveryEnabledCheck
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun loadDeliveryEnabledCoroutine(repo: CartCheckoutRepo): Pair<Boolean, Exception?> {
    return try {
        // A missing cart or dealId becomes -1, and that value is still passed to the check.
        val locationId = repo.cart?.dealId ?: -1L
        val enabled = GlobalScope.async(
            block = DealiveryEnabledCheck(locationId)
        ).await()
        Pair(enabled, null)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // On failure delivery is reported as enabled together with the error
        Pair(true, e)
    }
}
