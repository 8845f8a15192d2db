/*
 * Completion callback that prints a non-null exception's stack trace and ignores null.
 */
package app.vouchers

object PrintStackTraceCallback : (Exception?) -> Unit {
    public override fun invoke(exception: Exception?) {
        exception?.printStackTrace()
    }
}
