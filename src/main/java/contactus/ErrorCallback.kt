/*
 * Wraps a lambda and passes each received exception, or null, straight to it.
 */
package contactus

class ErrorCallback(
    private val callback: (Exception?) -> Unit
) : (Exception?) -> Unit {

    override fun invoke(p0: Exception?) {
        when (p0) {
            null -> callback(p0)
            else -> callback(p0)
        }
    }
}
