/*
 * Forwards each exception unchanged to the wrapped callback, adding no handling.
 */
package app.deal.ui

internal class ExceptionCallback(private val callback: (Exception) -> Unit): (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        callback(p1)
    }

}
