/*
 * Wraps a lambda that takes an optional Exception as a Function1 object that forwards each call.
 */
package app.elderix

class ExceptionCallbackWrapper(val callback: (Exception?) -> Unit) : Function1<Exception?, Unit> {
    override fun invoke(p1: Exception?) {
        callback(p1)
    }
}
