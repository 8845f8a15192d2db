/*
 * Adapts a lambda into a function type; invoking it forwards to onError.
 */
package app.remote

class ExceptionCallback(
    private val onError: (exception: Exception) -> Unit
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        onError(exception)
    }
}
