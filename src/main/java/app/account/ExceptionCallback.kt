/*
 * Adapts a lambda that takes an optional Exception into a function object that forwards each call
 * unchanged.
 */
package app.account

class ExceptionCallback(private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    override fun invoke(p1: Exception?) {
        callback(p1)
    }
}
