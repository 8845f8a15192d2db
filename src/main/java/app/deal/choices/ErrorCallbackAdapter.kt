/*
 * Function object that passes an exception, or null, to the wrapped callback.
 */
package app.deal.choices

class ErrorCallbackAdapter(val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?)  = callback(exception)


}
