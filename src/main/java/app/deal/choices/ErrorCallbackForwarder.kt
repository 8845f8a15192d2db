/*
 * Function object forwarding an exception, or null on success, to the wrapped callback.
 */
package app.deal.choices

class ErrorCallbackForwarder(val callback: (Exception?) -> Unit) : (Exception?) -> Unit {

    override fun invoke(exception: Exception?) = callback(exception)
}
