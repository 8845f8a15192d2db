/*
 * Casts an untyped result to Exception? and forwards it to the wrapped callback.
 */
package app.dalnerix

class ExceptionCallbackAdapter(private val callback: (Exception?) -> Unit) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        callback(error as Exception?)
    }
}
