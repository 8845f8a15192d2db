/*
 * Passes the nullable exception to the wrapped callback unchanged, including null.
 */
package app.cartcheckout

class ErrorCallbackWrapper(private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    override fun invoke(p1: Exception?) {
        callback(p1)
    }
}
