package app.remote

import contactus.ErrorCallback

/**
 * Forwards an exception to the given error callback.
 */
class ExceptionCallbackWrapper(
    private val callback: ErrorCallback
) : (Exception) -> Unit {
    /**
     * The exception is passed through unchanged.
     */
    override fun invoke(exception: Exception) = callback(exception)
}
