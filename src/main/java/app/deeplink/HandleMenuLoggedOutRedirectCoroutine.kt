/*
 * Returns the first stored delivery place as (place, null), or (null, null) when the table is
 * empty. On failure it returns (null, error), printing the stack trace only for an
 * IllegalStateException such as an uninitialized database.
 */
package app.deeplink

import app.thankyou.DatabaseManager
import app.model.DeliveryPlace

suspend fun handleMenuLoggedoutRedirect(): Pair<DeliveryPlace?, Throwable?> {
    try {
        val database = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        return Pair(database.deliveryPlaceDao().getAll().firstOrNull(), null)
    } catch (e: IllegalStateException) {
        e.printStackTrace()
        return Pair(null, e)
    } catch (e: Exception) {
        return Pair(null, e)
    }
}
