/*
 * Callback that clears the owner's loading flag so it can load again.
 */
package app.remote

internal class ClearLoadingFlagCallback(private val owner: MyMetroGiftsBoundaryCallback) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        owner.loading = false
    }
}
