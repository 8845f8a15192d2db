/*
 * Adapts a nullable-exception callback into a function object, forwarding every argument, null
 * included, unchanged to the wrapped lambda.
 */
package clicks

class ErrorCallback(private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    override fun invoke(arg1: Exception?) {
        if (arg1 == null) {
            callback(arg1)
        } else {
            callback(arg1)
        }
    }
}
