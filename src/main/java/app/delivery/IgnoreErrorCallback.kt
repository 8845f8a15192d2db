/*
 * A callback that accepts any exception, or null, and does nothing.
 */
package app.delivery

object IgnoreErrorCallback: (Exception?) -> Unit {
    override fun invoke(p: Exception?) { }
}
