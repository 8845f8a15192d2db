/*
 * Wraps an error lambda as a function type and forwards each exception to it.
 */
package about

class ExceptionCallback(private val onError: (Exception) -> Unit) : (Exception) -> Unit {
    override fun invoke(ex: Exception) = onError(ex)
}
