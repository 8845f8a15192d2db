/*
 * Wraps a nullable-exception lambda as a named function type.
 */
package app.delivery

class ErrorCallback(private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) = callback(exception)
}
