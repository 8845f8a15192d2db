/*
 * Turns a (requestCode, exception) callback into an exception-only function with a fixed request
 * code.
 */
package telvatix.ui

class ErrorForwarder(
    private val requestCode: Int,
    private val callback: (requestCode: Int, e: Exception?) -> Unit
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        callback(requestCode, exception)
    }
}
