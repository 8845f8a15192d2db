/*
 * Wraps a nullable-exception callback in a class and forwards each call to it unchanged.
 */
package app.remote

class ExceptionCallbackWrapper2(val callback: (Exception?) -> Unit)
    : (Exception?) -> Unit {

    override fun invoke(exception: Exception?) {
        callback(exception);
    }
}
