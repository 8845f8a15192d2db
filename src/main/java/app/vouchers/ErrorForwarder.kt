/*
 * Passes the received exception, or null, straight to the wrapped callback.
 */
package app.vouchers

class ErrorForwarder(private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    public override fun invoke(exception: Exception?) {
        callback(exception)
    }
}
