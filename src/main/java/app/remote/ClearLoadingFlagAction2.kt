/*
 * Resets the owner's loading flag when invoked, ignoring its Unit argument.
 */
package app.remote

class ClearLoadingFlagAction2(private val owner: SearchBoundaryCallback) :
        Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        owner.loading = false
    }
}
