package app.remote

import app.model.DealLocation

/**
 * Forward a (result, error) pair to a two-argument callback.
 */
class DealListCallbackWrapper(private val callback: (List<DealLocation>, Exception?) -> Unit) : (Pair<List<DealLocation>, Exception?>) -> Unit {
    override fun invoke(result: Pair<List<DealLocation>, Exception?>) {
        // The list and the error are passed on unchanged, so both can be non-empty at once.
        callback(result.first, result.second)
    }
}
