package app.remote

import app.login.ErrorCallbackAdapter

/**
 * Lets an ErrorCallbackAdapter be passed where an (Exception?) -> Unit result handler is expected.
 */
internal class ExceptionListenerAdapter(callback: ErrorCallbackAdapter) : (Exception?) -> Unit {
    private val onError: (Exception?) -> Unit = callback

    override fun invoke(e: Exception?) {
        onError(e)
    }
}
