package app.remote

// Clears the owner's loading flag
internal class ClearLoadingFlagAction(private val owner: DealsBoundaryCallback) : (Unit) -> Unit {
    /**
     * The argument is ignored; this only fits a (Unit) -> Unit callback slot.
     */
    override fun invoke(unit: Unit) {
        owner.loading = false
    }
}
