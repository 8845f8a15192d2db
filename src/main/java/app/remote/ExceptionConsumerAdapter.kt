/*
 * Wraps a ResultCallback as an (Exception) -> Unit, passing each exception on unchanged.
 */
package app.remote

import app.signup.ResultCallback

internal class ExceptionConsumerAdapter(callback: ResultCallback) : (Exception) -> Unit {
    private val onError: (Exception) -> Unit = callback

    override fun invoke(t: Exception) {
        onError(t)
    }
}
