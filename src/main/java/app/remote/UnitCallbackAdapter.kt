/*
 * Lets a no-argument callback serve where a Unit-taking function is expected.
 */
package app.remote

class UnitCallbackAdapter(
    private val callback: () -> Unit
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        callback.invoke()
    }
}
