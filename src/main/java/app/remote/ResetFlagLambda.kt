/*
 * Clears the boundary callback's isLoading flag, ignoring its Unit argument.
 */
package app.remote

class ResetFlagLambda(private val boundaryCallback: TypesenseSearchBoundaryCallback) :
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) { boundaryCallback.isLoading = false }
}
