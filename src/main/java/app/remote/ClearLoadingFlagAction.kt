package app.remote

// Clears the owner's loading flag
class ClearLoadingFlagAction(private val owner: DealsBoundaryCallback) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        owner.loading = false
    }
}
