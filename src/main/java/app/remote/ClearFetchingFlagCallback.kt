/*
 * Callback that clears the owner's loading flag so it can load again.
 */
package app.remote

internal class ClearFetchingFlagCallback(private val owner: SubCategoryDealsBoundaryCallback) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        owner.loading = false
    }
}
