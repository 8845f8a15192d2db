/*
 * Wraps an exception callback as a Function1, passing each exception straight through.
 */
package app.remote

class ExceptionForwardLambda(private val callback: (Exception) -> Unit) :
    Function1<Exception, Unit> {
    override fun invoke(p1: Exception) { callback.invoke(p1) }
}
