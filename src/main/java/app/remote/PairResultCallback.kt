/*
 * Adapts a two-argument authorization callback to a function taking one Pair, unpacking first and
 * second.
 */
package app.remote

import app.model.Authorization

class PairResultCallback(
    private val callback: (Authorization?, Exception?) -> Unit
) : (Pair<Authorization?, Exception?>) -> Unit {
    override fun invoke(result: Pair<Authorization?, Exception?>) {
        callback(result.first, result.second)
    }
}
