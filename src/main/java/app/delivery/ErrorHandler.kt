/*
 * Wraps a non-null exception lambda as a named function type.
 */
package app.delivery

class ErrorHandler(private val callback: (Exception) -> Unit) : (Exception) -> Unit {
    override fun invoke(exception: Exception) = callback(exception)
}
