/*
 * Recomputes group item quantities from the cart when a cart update succeeds or ends in an
 * out-of-stock clearance, then always passes the result to the callback.
 */
package telvatix.ui

import com.rennerel.metrodealandroid.base.OOSClearedError

internal class CartErrorHandler(
    private val repo: TelvaTixDetailRepo,
    private val callback: (Exception?) -> Unit
) : Function1<Exception?, Unit> {
    override fun invoke(e: Exception?) {
        if (e == null || e is OOSClearedError) {
            repo.updateItemTotals()
            callback(e)
        } else {
            callback(e)
        }
    }
}
