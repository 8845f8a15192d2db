/*
 * Adapts a plain error callback into a Function1 handler.
 */
package telvatix.ui

internal class CallbackErrorHandler(
    private val callback: (Exception?) -> Unit
) : Function1<Exception?, Unit> {
    override fun invoke(e: Exception?) = callback(e)
}
