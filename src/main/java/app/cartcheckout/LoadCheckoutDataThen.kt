/*
 * Runs as the next step after an earlier operation. An incoming error goes straight to the
 * callback. Otherwise items and then DP processors are loaded in a background coroutine, and the
 * result is delivered through launchWithUiCallback.
 */
package app.cartcheckout

import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class LoadCheckoutDataThen(
    private val callback: (Exception?) -> Unit,
    private val repo: CartCheckoutRepo,
) : (Exception?) -> Unit {
    /**
     * Builds the same object with the arguments swapped, so callers can pass the repo first.
     */
    constructor(repo: CartCheckoutRepo, callback: (Exception?) -> Unit) : this(callback, repo)

    override fun invoke(error: Exception?) {
        if (error != null) {
            callback(error)
            return
        }
        GlobalScope.async {
            try {
                repo.loadItems()
                repo.loadDPProcessors()
                // Null marks success. If either load throws, the rest is skipped and that
                // exception becomes the result, so DP processors are never loaded after loadItems
                // has failed.
                null
            } catch (e: Exception) {
                e
            }
        }.launchWithUiCallback(ExceptionCallbackAdapter(callback))
    }
}
