/*
 * Passes a nullable exception unchanged to the wrapped callback.
 */
package app.locations

class ExceptionCallbackWrapper(
        private val callback: (Exception?) -> Unit
) : (Exception?) -> Unit {

    override fun invoke(e: Exception?) {
        return callback.invoke(e)
    }
}
