/*
 * Passes an optional exception through to the wrapped callback unchanged.
 */
package app.login

class ErrorCallbackAdapter(val callback : (Exception?) -> Unit) : (Exception?) -> Unit {
    override fun invoke(result: Exception?) {
        callback.invoke(result)
    }
}
