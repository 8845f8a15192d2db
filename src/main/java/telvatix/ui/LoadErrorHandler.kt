/*
 * Routes a load result: success or an out-of-stock clearance goes on to loadMenu with the same
 * callback, so a clearance reaches the callback twice, first with the error; other errors reach it
 * once.
 */
package telvatix.ui

import com.rennerel.metrodealandroid.base.OOSClearedError

internal class LoadErrorHandler(
    private val repo: TelvaTixDetailRepo,
    private val callback: (Exception?) -> Unit
) : Function1<Exception?, Unit> {
    override fun invoke(e: Exception?) {
        if (e is OOSClearedError) {
            // Report the cleared cart, then load the menu again
            callback(e)
            repo.loadMenu(callback)
        } else if (e == null) {
            repo.loadMenu(callback)
        } else {
            callback(e)
        }
    }
}
