package app.remote

/** The error handler the exception is forwarded to. */
private typealias AccountRepository = (Exception) -> Unit

class ExceptionForwardLambda(private val callback: AccountRepository) :
    Function1<Exception, Unit> {
    /**
     * Passes the exception on to the repository unchanged.
     */
    override fun invoke(p1: Exception) { callback.invoke(p1) }
}
