/*
 * Passes each nullable exception, null included, straight to the wrapped callback, so a lambda can
 * be handed on as a named function object.
 */
package app.cartcheckout

class ExceptionCallbackAdapter(private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    override fun invoke(p1: Exception?) {
        callback(p1)
    }
}
