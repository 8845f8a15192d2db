/*
 * Clears the owner's isLoading flag whenever invoked, ignoring its Unit argument.
 */
package app.remote

class ResetFlagAction(
    private val owner: RecommendedDealsBoundaryCallback,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        owner.isLoading = false
    }
}
