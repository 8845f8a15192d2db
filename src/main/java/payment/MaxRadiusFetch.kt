/*
 * Loads the maximum delivery radius on a background coroutine and returns it as an Int paired with
 * any caught exception.
 */
package payment

import app.remote.MaxDeliveryRadiusLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

private class MaxRadiusFetch {
    suspend operator fun invoke(): Pair<Int, Exception?> {
        var value: Int
        var error: Exception? = null
        try {
            value = GlobalScope.async {
                maxDeliveryRadiusLoader()
            }.await().toInt()
        } catch (err: Exception) {
            // Falls back to 3000 when loading fails
            value = 3000
            // The second value is non-null only when this catch ran, which marks the first value
            // as the fallback.
            error = err
        }
        return Pair(value, error)
    }
}
