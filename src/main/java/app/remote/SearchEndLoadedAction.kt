/*
 * Asks the boundary callback for a non-initial page, printing any exception instead of rethrowing
 * it.
 */
package app.remote

class SearchEndLoadedAction(private val boundaryCallback: TypesenseSearchBoundaryCallback) {
    suspend operator fun invoke() {
        try {
            boundaryCallback.sendRequest(isInitial = false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
